/*
 * Validates the entered score, enforces a per-day estimate limit kept through SPUtils, runs the
 * assessment over the shipped school data, saves the form with summary counts and opens the result
 * screen with the result as JSON. The view model is bound under variable id 12, matching
 * FragmentKuaidiListBindingImpl.setVariable. todayCount resets the counter lazily when the date
 * changes, and it runs on every resume and estimate, so the remaining count shown is refreshed
 * whenever the tab returns.
 */
package com.drasanix.szkudou.fragment.kuaidi

import com.baxiang.util.base.BaseFragment
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.drasanix.szkudou.R
import com.drasanix.szkudou.activity.VolunteerAssessmentResultActivity
import com.drasanix.szkudou.databinding.FragmentKuaidiListBinding
import com.drasanix.szkudou.fragment.common.CommonListViewModel
import com.drasanix.szkudou.repository.SchoolRepository
import com.drasanix.szkudou.repository.data.AiTuiSchoolData
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The volunteer assessment tab: the student's score form and its estimate, twice a day. */
class FragKuaidiList : BaseFragment<FragmentKuaidiListBinding, CommonListViewModel>() {
    override fun getLayoutId() = R.layout.fragment_kuaidi_list

    /** The binding variable id of kuaidiListVm. */
    override fun getViewModelId() = 12

    override fun onConnected1() {
    }

    override fun onDisconnected1() {
    }

    override fun initViewData() {
        // binding is null before onCreateView, so the listener is set only once a view exists.
        binding?.btnEstimate?.setOnClickListener { estimate() }
    }

    override fun onResume() {
        super.onResume()
        showDailyLimit()
    }

    private fun showDailyLimit() {
        // The text shows DAILY_LIMIT minus today's count: 2 on a new day, 1 after one estimate, 0
        // at the limit.
        binding?.tvDailyLimit?.text = getString(R.string.daily_limit, DAILY_LIMIT - todayCount())
    }

    /** Today's estimates so far; the count starts again from 0 on a new day. */
    private fun todayCount(): Int {
        val sp = SPUtils.getInstance()
        // The date uses the device's default time zone; Locale.US fixes the digits so the stored
        // string compares equal on later reads.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        // A missing date never equals today's string, so the first use stores today's date with a
        // count of 0.
        if (sp.getString(KEY_DATE) != today) {
            sp.put(KEY_DATE, today)
            sp.put(KEY_COUNT, 0)
        }
        return sp.getInt(KEY_COUNT, 0)
    }

    private fun estimate() {
        // Without a binding, for example after the view is destroyed, the click does nothing.
        val b = binding ?: return
        // toIntOrNull gives null for empty or non-numeric text and for numbers past the Int range;
        // "800" parses but then fails the 1..750 check.
        val score = b.etExamScore.text.toString().trim().toIntOrNull()
        if (score == null || score !in 1..750) {
            ToastUtils.showShort("请输入1-750之间的高考分数")
            return
        }
        val count = todayCount()
        // The limit is checked before any work, so a refused estimate neither runs nor counts.
        if (count >= DAILY_LIMIT) {
            ToastUtils.showShort("今日评估次数已用完")
            return
        }
        val result = AiTuiSchoolData.assess(SchoolRepository.schools(requireContext()), score)
        val gson = Gson()
        // firstChoice takes the history label only when that button is checked and the physics
        // label in every other case; electives keep the order of this list.
        val form = mapOf(
            "score" to score,
            "rank" to b.etProvinceRank.text.toString().trim(),
            "province" to b.spinnerProvince.selectedItem?.toString(),
            "firstChoice" to if (b.rbHistory.isChecked) b.rbHistory.text.toString() else b.rbPhysics.text.toString(),
            "electives" to listOf(b.cbChemistry, b.cbBiology, b.cbPolitics, b.cbGeography)
                .filter { it.isChecked }.map { it.text.toString() },
            "assessmentResult" to result
        )
        SPUtils.getInstance().run {
            put("has_assessment", true)
            put("user_score", score)
            // The three counts come from the result's lists: low probability is stored as rush,
            // medium as stable and high as safe.
            put("rush_schools_count", result.lowProbability.size)
            put("stable_schools_count", result.mediumProbability.size)
            put("safe_schools_count", result.highProbability.size)
            put("volunteer_assessment_data", gson.toJson(form))
            // The stored count is the value read above plus one; todayCount has already set
            // today's date, so the increment counts toward today.
            put(KEY_COUNT, count + 1)
        }
        showDailyLimit()
        // The result travels to the next screen as JSON with the score, while a copy stays in
        // SPUtils inside volunteer_assessment_data.
        VolunteerAssessmentResultActivity.start(requireContext(), gson.toJson(result), score)
    }

    companion object {
        const val DAILY_LIMIT = 2
        private const val KEY_COUNT = "today_assessment_count"
        private const val KEY_DATE = "today_assessment_date"
    }
}
