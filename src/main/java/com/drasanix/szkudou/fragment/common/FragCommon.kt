/*
 * Runs the home tab: it wires the school, major and MBTI search entry points, shows the saved
 * volunteer assessment score on a progress bar, lists up to five news articles and drives the ads.
 * initViewData runs showAd, setupSchoolSearch and setupNewsList. onResume reloads the assessment
 * values from SPUtils and may start the interstitial timer. The fields share ad state: isShow lets
 * showAd run once until initViewData resets it, canLoadInterstitial is set by doPostUser and opens
 * the interstitial chain, and times caps how far that chain goes.
 */
package com.drasanix.szkudou.fragment.common

import android.view.View
import android.widget.PopupWindow
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.baxiang.util.base.BaseFragment
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.drasanix.szkudou.R
import com.drasanix.szkudou.activity.MbtiIntroActivity
import com.drasanix.szkudou.activity.NewsDetailActivity
import com.drasanix.szkudou.activity.SchoolSearchActivity
import com.drasanix.szkudou.activity.SpecialtySearchActivity
import com.drasanix.szkudou.activity.VolunteerAssessmentResultActivity
import com.drasanix.szkudou.activity.home.TabHomeActivity
import com.drasanix.szkudou.adapter.NewsAdapter
import com.drasanix.szkudou.common.getDeviceId
import com.drasanix.szkudou.common.loadInterstitialFullAd
import com.drasanix.szkudou.common.onBannerAdDestroy
import com.drasanix.szkudou.common.onDestroyTTFullScreenVideoAd
import com.drasanix.szkudou.databinding.FragmentCommonBinding
import com.drasanix.szkudou.utils.NewsParser
import kotlin.random.Random
import kotlinx.coroutines.launch

/**
 * The binding and viewModel come from BaseFragment; binding is always reached with safe calls, so
 * every view update here silently does nothing when it is null.
 */
class FragCommon : BaseFragment<FragmentCommonBinding, CommonListViewModel>() {
    private lateinit var newsAdapter: NewsAdapter
    var popupWindow: PopupWindow? = null
    /**
     * showAd clears this before doing anything else, so later showAd calls, including the one from
     * onConnected1, return at once until initViewData sets it back to true.
     */
    var isShow: Boolean = true
    override fun getLayoutId(): Int {
        return R.layout.fragment_common
    }

    /**
     * nextLong excludes its upper bound, so this is always 2. With startInterstitialTimer looping
     * while times >= 0, up to three interstitials (times 2, 1, 0) can load before the chain stops.
     */
    var times = Random.nextLong(2L, 3L)

    override fun initViewData() {
        isShow = true
        showAd()
        setupSchoolSearch()
        setupNewsList()
    }

    private fun setupSchoolSearch() {
        // 设置学校搜索点击事件
        binding?.btnSearch?.setOnClickListener {
            val schoolName = binding?.etSchoolInput?.text?.toString()?.trim()
            // The length check counts characters after trimming, so a 4-character name such as
            // "北京大学" searches, while a 2-character input only shows the toast.
            if (!schoolName.isNullOrEmpty() && schoolName.length >= 4) {
                // 输入框有有效内容，跳转到搜索页面
                SchoolSearchActivity.start(requireActivity(), schoolName)
            } else {
                // 提示输入完整的学校名称
                ToastUtils.showShort("请输入完整的学校名称")
            }
        }

        // 跳转学校搜索
        binding?.btnCdx?.setOnClickListener {
            SchoolSearchActivity.start(requireActivity())
        }

        // 跳转专业搜索
        binding?.btnCzy?.setOnClickListener {
            SpecialtySearchActivity.start(requireActivity())
        }

        binding?.btnMbit?.setOnClickListener {
            MbtiIntroActivity.start(requireContext())
        }
        
        // 设置志愿评估相关的点击事件
        setupVolunteerAssessmentEvents()

        // 设置输入框的回车事件
        binding?.etSchoolInput?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) {
                val schoolName = binding?.etSchoolInput?.text?.toString()?.trim()
                if (!schoolName.isNullOrEmpty() && schoolName.length >= 4) {
                    SchoolSearchActivity.start(requireActivity(),schoolName)
                } else {
                    ToastUtils.showShort("请输入完整的学校名称")
                }
                // Returning true consumes the search action; any other IME action returns false so
                // the default handling still runs.
                true
            } else {
                false
            }
        }
    }
    
    private fun setupVolunteerAssessmentEvents() {
        // 点击修改分数按钮
        binding?.ivEditScore?.setOnClickListener {
            navigateToVolunteerTab()
        }
        
        // 点击冲刺按钮
        binding?.llRushSchools?.setOnClickListener {
            handleAssessmentButtonClick("rush")
        }
        
        // 点击稳妥按钮
        binding?.llStableSchools?.setOnClickListener {
            handleAssessmentButtonClick("stable")
        }
        
        // 点击保底按钮
        binding?.llSafeSchools?.setOnClickListener {
            handleAssessmentButtonClick("safe")
        }
    }
    
    private fun navigateToVolunteerTab() {
        // The safe cast makes the click a no-op when the fragment is hosted by any activity other
        // than TabHomeActivity.
        val activity = requireActivity() as? TabHomeActivity
        activity?.switchToVolunteerTab()
    }
    
    private fun navigateToZiXunTab() {
        val activity = requireActivity() as? TabHomeActivity
        activity?.switchToZiXunTab()
    }
    
    private fun handleAssessmentButtonClick(type: String) {
        // 检查是否已有数据
        val hasData = SPUtils.getInstance().getBoolean("has_assessment", false)
        if (hasData) {
            // 已有数据，跳转到结果页面
            navigateToAssessmentResult(type)
        } else {
            // 没有数据，跳转到志愿规划Tab
            navigateToVolunteerTab()
        }
    }
    
    private fun navigateToAssessmentResult(type: String) {
        try {
            val savedData = SPUtils.getInstance().getString("volunteer_assessment_data", "")
            if (savedData.isNotEmpty()) {
                // 从本地存储解析评估结果数据
                val gson = com.google.gson.Gson()
                // The whole saved object is parsed into a generic map and only its
                // assessmentResult entry is re-serialized with toJson; if that key is absent, Gson
                // writes the string "null".
                val assessmentData = gson.fromJson<Map<String, Any>>(savedData, object : com.google.gson.reflect.TypeToken<Map<String, Any>>() {}.type)
                val assessmentResult = gson.toJson(assessmentData["assessmentResult"])
                val userScore = SPUtils.getInstance().getInt("user_score", 0)
                
                // 启动评估结果Activity，传递评估结果和分数
                VolunteerAssessmentResultActivity.start(requireContext(), assessmentResult, userScore)
            } else {
                // 没有保存的数据，跳转到志愿规划Tab
                navigateToVolunteerTab()
            }
        } catch (e: Exception) {
            // Any failure while reading or parsing, such as malformed JSON, shows a toast and then
            // sends the user to the volunteer tab instead.
            ToastUtils.showShort("数据加载失败")
            navigateToVolunteerTab()
        }
    }
    
    private fun loadSavedAssessmentData() {
        // 加载已保存的评估数据
        val hasAssessment = SPUtils.getInstance().getBoolean("has_assessment", false)
        // When the flag is false nothing is written, so the score, the counts and the indicator
        // keep whatever the layout or an earlier resume left there.
        if (hasAssessment) {
            val userScore = SPUtils.getInstance().getInt("user_score", 0)
            val rushCount = SPUtils.getInstance().getInt("rush_schools_count", 0)
            val stableCount = SPUtils.getInstance().getInt("stable_schools_count", 0)
            val safeCount = SPUtils.getInstance().getInt("safe_schools_count", 0)
            
            // 更新UI显示
            binding?.tvScoreDisplay?.text = userScore.toString()
            // The raw score is used as the progress value, so it is scaled against
            // progressBar.max, which the drawing code below relies on too.
            binding?.progressScore?.progress = userScore
            binding?.tvRushCount?.text = rushCount.toString()
            binding?.tvStableCount?.text = stableCount.toString()
            binding?.tvSafeCount?.text = safeCount.toString()
            
            // 显示进度条指示器并更新位置
            updateProgressIndicator(userScore)
        }
    }
    
    private fun updateProgressIndicator(score: Int) {
        binding?.let { binding ->
            val progressBar = binding.progressScore
            val indicator = binding.vProgressIndicator
            val scoreLabel = binding.tvScoreLabel
            
            if (score > 0) {
                // 显示指示器和标签
                indicator.visibility = View.VISIBLE
                scoreLabel.visibility = View.VISIBLE
                // 设置标签文字
                scoreLabel.text = score.toString()
                
                // 延迟执行以确保布局已完成
                progressBar.post {
                    val progressBarWidth = progressBar.width
                    // Example: score 450, max 750 and width 600 give progress 0.6 and position
                    // 360; a 20-pixel indicator gets a left margin of 350. A score above max would
                    // pass the bar's end and is clamped below.
                    val progress = score.toFloat() / progressBar.max
                    val indicatorPosition = (progressBarWidth * progress).toInt()
                    
                    // 更新指示器位置
                    val indicatorParams = indicator.layoutParams as RelativeLayout.LayoutParams
                    // Removing the start alignment lets the left margin alone decide where the
                    // view sits.
                    indicatorParams.removeRule(RelativeLayout.ALIGN_PARENT_START)
                    indicatorParams.leftMargin = indicatorPosition - (indicator.width / 2)
                    
                    // 确保指示器不超出进度条范围
                    if (indicatorParams.leftMargin > progressBarWidth - indicator.width) {
                        indicatorParams.leftMargin = progressBarWidth - indicator.width
                    } else if (indicatorParams.leftMargin < 0) {
                        indicatorParams.leftMargin = 0
                    }
                    
                    indicator.layoutParams = indicatorParams
                    
                    // 更新标签位置
                    scoreLabel.measure(0, 0)
                    val labelWidth = scoreLabel.measuredWidth
                    val labelParams = scoreLabel.layoutParams as RelativeLayout.LayoutParams
                    labelParams.removeRule(RelativeLayout.ALIGN_PARENT_START)
                    labelParams.leftMargin = indicatorPosition - (labelWidth / 2)
                    
                    // 确保标签不超出进度条范围
                    if (labelParams.leftMargin > progressBarWidth - labelWidth) {
                        labelParams.leftMargin = progressBarWidth - labelWidth
                    } else if (labelParams.leftMargin < 0) {
                        labelParams.leftMargin = 0
                    }
                    
                    scoreLabel.layoutParams = labelParams
                }
            } else {
                // 隐藏指示器和标签
                indicator.visibility = View.GONE
                scoreLabel.visibility = View.GONE
            }
        }
    }

    override fun onDisconnected1() {
        isConnected = false
    }

    override fun onConnected1() {
        // showAd is retried only on a disconnected-to-connected change, and even then it returns
        // early unless isShow is true.
        if (!isConnected) {
            showAd()
        }
        isConnected = true
    }

    override fun onDestroy() {
        super.onDestroy()
        onDestroyTTFullScreenVideoAd()
        onBannerAdDestroy()
    }

    fun showAd() {
        if (!isShow)
            return
        isShow = false
        showProgressDialog(activity)
        // 检查是否应该显示广告
        if (!SPUtils.getInstance().getBoolean("CSJ_ISQUEST", false) &&
            SPUtils.getInstance().getInt("isSwitch", 0) != 3
        ) {
            hideProgressDialog()
            return
        }
        binding?.let { binding ->
            activity?.let { activity ->
                hideBottomUIMenu()
                // Of the lambdas given to loadAd, two call changeLoad(1) and forward their string
                // to doPostUser, one only hides the progress dialog, and one clears isShow and
                // restores the bottom UI.
                viewModel?.loadAd(requireActivity(), {
                    viewModel!!.changeLoad(1)
                    doPostUser(it)
                    hideBottomUIMenu()
                    isShow = false
                }, activity, binding.adfram, {
                    viewModel!!.changeLoad(1)
                    doPostUser(it)
                    hideBottomUIMenu()
                }, {
                    hideProgressDialog()
                }, {
                    isShow = false
                    showBottomUIMenu()
                })

            }
        }

    }

    /**
     * This stays false until the first doPostUser call, so the timer chain keeps rescheduling
     * itself without loading anything until then.
     */
    var canLoadInterstitial = false

    /**
     * Each tick either loads an interstitial or, while canLoadInterstitial is still false,
     * reschedules itself. Once times drops below 0 nothing reschedules, so the chain ends until
     * onResume resets times.
     */
    fun startInterstitialTimer() {
        viewModel?.startRandomTimer {
            if (canLoadInterstitial) {
                if (times >= 0) {
                    loadInterstitialFullAd(requireActivity(), {
                        // times is decremented only in this callback, so the next tick's times >=
                        // 0 check counts each completed interstitial.
                        times--
                        startInterstitialTimer()
                    }) {
                        doPostUser(it)
                    }
                }
            } else {
                startInterstitialTimer()
            }

        }
    }

    override fun onResume() {
        // 刷新志愿评估数据
        loadSavedAssessmentData()

        // Resetting on each resume gives every visit to the tab a fresh budget of interstitials.
        times = Random.nextLong(2L, 3L)

        if (SPUtils.getInstance().getBoolean("CSJ_ISQUEST", false)) {
            startInterstitialTimer()
        }

        // resumeTimer here and pauseTimer in onPause keep the viewModel's timer running only while
        // the fragment is resumed.
        viewModel?.resumeTimer()
        super.onResume()
        
        // 延迟更新进度指示器，确保布局已完成
        binding?.rlProgressContainer?.post {
            val score = SPUtils.getInstance().getInt("user_score", 0)
            if (score > 0) {
                updateProgressIndicator(score)
            }
        }
        
        LogUtils.dTag("life", "souye")
    }

    override fun onPause() {
        viewModel?.pauseTimer()
        super.onPause()
        LogUtils.dTag("life", "souye2")
    }

    override fun getViewModelId(): Int {
        return 11
    }

    fun doPostUser(ecpm: String) {
        // Set before the empty check, so even an empty ecpm lets the startInterstitialTimer chain
        // start loading interstitials.
        canLoadInterstitial = true
        if (ecpm.isEmpty()) {
            return
        }
        // The device id is stored under UUID only when no value is saved yet, so later calls keep
        // the first one.
        val uuid = SPUtils.getInstance().getString("UUID")
        if (uuid.isNullOrEmpty()) {
            SPUtils.getInstance().put("UUID", activity?.let { getDeviceId(it) })
        }

        viewModel?.postUser(ecpm)
    }
    
    private fun setupNewsList() {
        // 初始化 RecyclerView
        newsAdapter = NewsAdapter(emptyList()) { article ->
            // 点击新闻项，跳转到新闻详情页
            val intent = android.content.Intent(requireContext(), NewsDetailActivity::class.java)
            intent.putExtra("extra_article", article)
            startActivity(intent)
        }
        
        binding?.rvNews?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = newsAdapter
        }
        
        // 设置更多按钮点击事件
        binding?.tvMoreNews?.setOnClickListener {
            // 切换到资讯Tab
            navigateToZiXunTab()
        }
        
        // 加载新闻数据
        loadNewsData()
    }

    private fun loadNewsData() {
        // lifecycleScope is tied to the fragment's lifecycle, so the coroutine is cancelled when
        // the fragment is destroyed.
        lifecycleScope.launch {
            try {
                val context = requireContext()
                // take(5) returns every article when the parser yields fewer than five.
                val articles = NewsParser.parseDrasaNixNews(context).take(5) // 只取前5条
                newsAdapter.updateData(articles)
            } catch (e: Exception) {
                LogUtils.e("加载新闻失败", e)
                ToastUtils.showShort("新闻加载失败")
            }
        }
    }
}
