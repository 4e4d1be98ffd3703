/*
 * Robolectric tests of the score assessment on tab 1. The form's estimate button checks the score
 * and enforces a limit of two estimates a day. It then sorts the shipped schools into rush, stable
 * and safe bands, saves the result to SPUtils and starts the result page. Tests launch the home
 * activity on tab 1, type a score and click. They then open the captured intent to check the
 * result page, the school lists behind its rows and the home card that reads the saved result.
 */
package com.drasanix.szkudou

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.drasanix.szkudou.activity.VolunteerAssessmentResultActivity
import com.drasanix.szkudou.activity.VolunteerSchoolListActivity
import com.drasanix.szkudou.activity.home.TabHomeActivity
import com.drasanix.szkudou.databinding.FragmentKuaidiListBinding
import com.drasanix.szkudou.fragment.common.FragCommon
import com.drasanix.szkudou.fragment.kuaidi.FragKuaidiList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class VolunteerAssessmentTest {
    private lateinit var controller: ActivityController<Activity>
    private lateinit var home: TabHomeActivity
    private lateinit var form: FragmentKuaidiListBinding
    private val sp get() = SPUtils.getInstance()

    @Before
    fun setUp() {
        resetState()
        controller = launchApp(tab = 1)
        home = controller.get() as TabHomeActivity
        form = (home.supportFragmentManager.findFragmentByTag("tab1") as FragKuaidiList).binding!!
    }

    /**
     * Returns the intent the estimate started, or null when the input was refused and nothing
     * started.
     */
    private fun estimate(score: String): Intent? {
        form.etExamScore.setText(score)
        form.btnEstimate.performClick()
        idle()
        return nextStarted()
    }

    private fun text(page: Activity, id: Int) = page.findViewById<TextView>(id)!!.text.toString()

    /** Clicks a result row and returns the intent of the school list it opens. */
    private fun openRow(page: Activity, id: Int): Intent {
        page.findViewById<View>(id)!!.performClick()
        return nextStarted()!!.also {
            assertEquals(VolunteerSchoolListActivity::class.java.name, it.component!!.className)
        }
    }

    /**
     * Pairs the school names with their majors, index by index, as the school list page receives
     * them.
     */
    private fun Intent.rows() = getStringArrayListExtra("school_names") to getStringArrayListExtra("majors")

    @Test
    fun estimateSortsSchoolsAtTheThresholdsAndOpensTheResult() {
        form.etProvinceRank.setText("12000")
        form.cbChemistry.isChecked = true
        val page = open(estimate("600")!!).get()
        assertTrue(page is VolunteerAssessmentResultActivity)
        // A score of 600 gives 2 rush, 3 stable and 4 safe schools. The tip reads 1 after this
        // first estimate and 0 after a second one, as resultPageButtons shows.
        assertEquals(listOf("600", "2", "3", "4", "1"), listOf(R.id.tv_score_display, R.id.tv_rush_count,
            R.id.tv_stable_count, R.id.tv_safe_count, R.id.tv_estimate_tip).map { text(page, it) })
        assertEquals(listOf(600, 2, 3, 4, 1), listOf("user_score", "rush_schools_count", "stable_schools_count",
            "safe_schools_count", "today_assessment_count").map { sp.getInt(it) })
        assertTrue(sp.getBoolean("has_assessment"))
        // The saved JSON must list the checked elective by its Chinese name.
        assertTrue(sp.getString("volunteer_assessment_data").contains("\"electives\":[\"化学\"]"))
        assertEquals(home.getString(R.string.daily_limit, 1), form.tvDailyLimit.text.toString())

        // d = 20 is rushed, 21 is not; 0 and -10 are stable; -11 and -30 are safe, -31 is not.
        val rush = openRow(page, R.id.ll_rush_schools)
        // Rows keep the asset's order. One school can appear in several bands with different
        // majors, as 华南理工大学 does.
        assertEquals(listOf("山东大学", "厦门大学") to listOf("数学与应用数学", "会计学"), rush.rows())
        assertEquals(listOf("华南理工大学", "重庆大学", "西南大学") to listOf("软件工程", "土木工程", "汉语言文学"),
            openRow(page, R.id.ll_stable_schools).rows())
        assertEquals(listOf("苏州大学", "华南理工大学", "南京师范大学", "郑州大学") to listOf("法学", "机械工程", "汉语言文学", "临床医学"),
            openRow(page, R.id.ll_safe_schools).rows())
        val list = open(rush).get().window.decorView.texts()
        assertTrue(list.containsAll(listOf("可冲刺院校", "山东大学 · 数学与应用数学", "厦门大学 · 会计学")))
    }

    @Test
    fun homeCardShowsTheSavedAssessmentAndOpensItsResult() {
        estimate("600")
        // Back from the result page, the home tab resumes.
        controller.pause().stop().restart().start().resume()
        idle()
        val card = (home.supportFragmentManager.findFragmentByTag("tab0") as FragCommon).binding!!
        assertEquals(listOf("600", "2", "3", "4"), listOf(card.tvScoreDisplay, card.tvRushCount, card.tvStableCount,
            card.tvSafeCount).map { it.text.toString() })
        // The progress bar's value is the raw score, 600.
        assertEquals(600, card.progressScore.progress)
        assertEquals(View.VISIBLE, card.vProgressIndicator.visibility)
        card.llStableSchools.performClick()
        val page = open(nextStarted()!!).get()
        assertEquals(listOf("600", "3"), listOf(text(page, R.id.tv_score_display), text(page, R.id.tv_stable_count)))
    }

    @Test
    fun scoreMustBeFrom1To750() {
        // Empty input, 0 and 751 all fail the 1-750 check before anything is counted or saved.
        for (score in listOf("", "0", "751")) {
            assertNull(estimate(score))
            assertEquals("请输入1-750之间的高考分数", latestToast())
        }
        assertFalse(sp.getBoolean("has_assessment"))
        assertEquals(0, sp.getInt("today_assessment_count"))
    }

    @Test
    fun thirdEstimateOfADayIsRefused() {
        // Two estimates are allowed a day. The refused third one leaves the second score, 700,
        // saved.
        assertTrue(estimate("600") != null && estimate("700") != null)
        assertNull(estimate("650"))
        assertEquals("今日评估次数已用完", latestToast())
        assertEquals(700, sp.getInt("user_score"))
    }

    @Test
    fun aNewDayStartsTheCountAgain() {
        // A stored date other than today resets the count. A full count of 2 from an old day still
        // allows an estimate, and the count restarts at 1.
        sp.put("today_assessment_date", "2000-01-01")
        sp.put("today_assessment_count", 2)
        val page = open(estimate("700")!!).get()
        assertEquals(1, sp.getInt("today_assessment_count"))
        // The date is stored as yyyy-MM-dd for the device's current day.
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()), sp.getString("today_assessment_date"))
        // Nothing lies 1..20 above 700: the rush row only toasts.
        page.findViewById<View>(R.id.ll_rush_schools)!!.performClick()
        idle()
        assertEquals("暂无可冲刺院校", latestToast())
        assertNull(nextStarted())
    }

    @Test
    fun resultPageButtons() {
        // The first result's intent is kept and opened after the second estimate, when no
        // estimates remain.
        val result = estimate("600")!!
        estimate("610")
        val page = open(result).get()
        assertEquals("0", text(page, R.id.tv_estimate_tip))
        // With the limit reached, re-estimate only shows a toast and leaves the page open.
        page.findViewById<View>(R.id.btn_re_estimate)!!.performClick()
        idle()
        assertEquals("今日评估次数已用完", latestToast())
        assertFalse(page.isFinishing)

        page.findViewById<View>(R.id.iv_edit_score)!!.performClick()
        val back = nextStarted()!!
        assertEquals(TabHomeActivity::class.java.name, back.component!!.className)
        assertEquals(1, back.getIntExtra("switch_to_tab", 0))
        // Edit score returns to the existing home activity on tab 1, clearing the pages above it,
        // and finishes the result page.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, back.flags)
        assertTrue(page.isFinishing)

        val again = open(result).get() as VolunteerAssessmentResultActivity
        again.binding!!.ivBack.performClick()
        assertTrue(again.isFinishing)
    }
}
