/*
 * Shows the result of a school-choice assessment from a JSON payload and a score passed in the
 * launching Intent. initViewData parses these into fields, then initViews fills in the score, the
 * progress bar and its floating marker, the size of each of the three school groups and the
 * remaining daily attempts. Tapping a group opens a school list, and re-estimating or editing the
 * score returns to the tab screen. When the "CSJ_ISQUEST" flag is set, showAd loads ads at start.
 * onResume also starts an interstitial timer loop, which waits until doPostUser sets
 * canLoadInterstitial.
 */
package com.drasanix.szkudou.activity

import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.baxiang.util.base.BaseActivity
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.drasanix.szkudou.R
import com.drasanix.szkudou.activity.home.TabHomeActivity
import com.drasanix.szkudou.common.loadInterstitialFullAd
import com.drasanix.szkudou.common.onBannerAdDestroy
import com.drasanix.szkudou.common.onDestroyTTFullScreenVideoAd
import com.drasanix.szkudou.databinding.ActivityVolunteerAssessmentResultBinding
import com.drasanix.szkudou.fragment.common.CommonListViewModel
import com.drasanix.szkudou.fragment.kuaidi.FragKuaidiList
import com.drasanix.szkudou.repository.data.AiTuiSchoolData
import com.google.gson.Gson
import com.umeng.analytics.MobclickAgent
import kotlin.random.Random

/**
 * 志愿评估结果页面
 * 显示分数和推荐院校信息
 */
class VolunteerAssessmentResultActivity : BaseActivity<ActivityVolunteerAssessmentResultBinding, CommonListViewModel>() {


    /**
     * Filled only when the "assessment_data" extra is present and non-empty. While null, the three
     * counts keep their layout text and the group clicks do nothing.
     */
    private var aiTuiSchoolData: AiTuiSchoolData? = null
    /**
     * Read from the "user_score" extra with default 0. It drives the score text, the progress
     * value and the marker, which is hidden when the score is 0 or below.
     */
    private var userScore: Int = 0

    override fun getLayoutId(): Int = R.layout.activity_volunteer_assessment_result

    override fun getViewModelId(): Int {
        return 0
    }

    override fun onConnected1() {

    }

    override fun onDisconnected1() {
    }

    override fun initViewData() {
        // Ad loading starts before the extras are parsed and does not depend on them.
        showAd()

        // 获取传递的数据
        val assessmentDataJson = intent.getStringExtra("assessment_data")
        userScore = intent.getIntExtra("user_score", 0)

        if (!assessmentDataJson.isNullOrEmpty()) {
            val gson = Gson()
            aiTuiSchoolData = gson.fromJson(assessmentDataJson, AiTuiSchoolData::class.java)
        }

        // initViews reads aiTuiSchoolData and userScore, so it must run after both are set above.
        initViews()
        setupClickListeners()
    }

    /**
     * 初始化视图
     */
    private fun initViews() {
        // 设置分数显示
        findViewById<TextView>(R.id.tv_score_display).text = userScore.toString()

        // 设置进度条
        val progressBar = findViewById<ProgressBar>(R.id.progress_score)
        // ProgressBar clamps progress to its 0..max range, so a score above max shows a full bar.
        progressBar.progress = userScore

        // 更新进度条指示器
        updateProgressIndicator(userScore)

        // 设置院校数量
        aiTuiSchoolData?.let { data ->
            findViewById<TextView>(R.id.tv_rush_count).text = data.lowProbability.size.toString()
            // Groups map as follows: lowProbability is the rush count, mediumProbability is the
            // stable count and highProbability is the safe count.
            findViewById<TextView>(R.id.tv_stable_count).text = data.mediumProbability.size.toString()
            findViewById<TextView>(R.id.tv_safe_count).text = data.highProbability.size.toString()
        }

        // 设置估分次数
        val volunteerAssessmentTime = SPUtils.getInstance().getInt("today_assessment_count", 0)
        // Remaining attempts are the daily limit minus today's stored count.
        findViewById<TextView>(R.id.tv_estimate_tip).text = (FragKuaidiList.DAILY_LIMIT-volunteerAssessmentTime).toString()
    }

    /**
     * 设置点击监听器
     */
    private fun setupClickListeners() {
        // 返回按钮
        binding?.ivBack?.setOnClickListener { finish() }

        // 可冲刺院校
        findViewById<android.widget.LinearLayout>(R.id.ll_rush_schools).setOnClickListener {
            // A null result makes the click a no-op; an empty group shows a toast instead.
            aiTuiSchoolData?.let { data ->
                if (data.lowProbability.isNotEmpty()) {
                    // Names and majors are mapped from the same list in the same order, so index i
                    // of each belongs to the same entry.
                    val schoolNames = data.lowProbability.map { it.school }
                    val majors = data.lowProbability.map { it.major }
                    startSchoolListActivity("可冲刺院校", schoolNames ,majors)
                } else {
                    ToastUtils.showShort("暂无可冲刺院校")
                }
            }
        }

        // 较稳妥院校
        findViewById<android.widget.LinearLayout>(R.id.ll_stable_schools).setOnClickListener {
            aiTuiSchoolData?.let { data ->
                if (data.mediumProbability.isNotEmpty()) {
                    val schoolNames = data.mediumProbability.map { it.school }
                    val majors = data.mediumProbability.map { it.major }
                    startSchoolListActivity("较稳妥院校", schoolNames,majors)
                } else {
                    ToastUtils.showShort("暂无较稳妥院校")
                }
            }
        }

        // 可保底院校
        findViewById<android.widget.LinearLayout>(R.id.ll_safe_schools).setOnClickListener {
            aiTuiSchoolData?.let { data ->
                if (data.highProbability.isNotEmpty()) {
                    val schoolNames = data.highProbability.map { it.school }
                    val majors = data.highProbability.map { it.major }
                    startSchoolListActivity("可保底院校", schoolNames,majors)
                } else {
                    ToastUtils.showShort("暂无可保底院校")
                }
            }
        }

        // 重新评估按钮
        findViewById<Button>(R.id.btn_re_estimate).setOnClickListener {
            reEstimate()
        }

        // 编辑分数按钮
        findViewById<TextView>(R.id.iv_edit_score).setOnClickListener {
            // 返回到首页并切换到第二个tab
            val intent = Intent(this, TabHomeActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP removes activities above an existing TabHomeActivity, and
            // the existing instance then receives this intent with tab index 1. Unlike reEstimate,
            // this path does not check the daily count.
            intent.putExtra("switch_to_tab", 1)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
            finish()
        }
    }

    /**
     * 启动院校列表页面
     */
    private fun startSchoolListActivity(title: String, schoolNames: List<String>,majors:List<String>) {
        // Both lists are copied into ArrayLists to match the start signature.
        VolunteerSchoolListActivity.start(this, title, ArrayList(schoolNames), ArrayList(majors))
    }

    /**
     * 重新评估
     */
    private fun reEstimate() {
        // 检查今天的评估次数
        val volunteerAssessmentTime = SPUtils.getInstance().getInt("today_assessment_count", 0)
        // The same daily limit as the remaining count shown in initViews. The count is only
        // read here, never incremented.
        if (volunteerAssessmentTime >= FragKuaidiList.DAILY_LIMIT) {
            // For example, once the stored count equals the limit, the user stays on this page
            // with a toast.
            ToastUtils.showShort("今日评估次数已用完")
            return
        }

        // 返回到首页并切换到第二个tab
        val intent = Intent(this, TabHomeActivity::class.java)
        intent.putExtra("switch_to_tab", 1)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
        finish()
    }

    /**
     * 更新进度条指示器位置
     */
    private fun updateProgressIndicator(score: Int) {
        val progressBar = findViewById<ProgressBar>(R.id.progress_score)
        val indicator = findViewById<android.view.View>(R.id.v_progress_indicator)
        val label = findViewById<TextView>(R.id.tv_score_label)

        // Only a positive score shows the marker and label. A score of 0 hides both.
        if (score > 0) {
            // 显示指示器和标签
            indicator.visibility = android.view.View.VISIBLE
            label.visibility = android.view.View.VISIBLE
            label.text = score.toString() // 更新标签显示分数

            // 计算进度条指示器位置
            progressBar.post {
                val progressBarWidth = progressBar.width
                // The marker x is the score's fraction of the bar's max times the bar width. For
                // example, with max 750, score 600 and width 1000, the fraction is 0.8 and the
                // position is 800.
                val progressPercentage = score.toFloat() / progressBar.max
                val indicatorPosition = (progressBarWidth * progressPercentage).toInt()

                // 更新指示器位置
                val indicatorParams = indicator.layoutParams as android.widget.RelativeLayout.LayoutParams
                indicatorParams.removeRule(android.widget.RelativeLayout.ALIGN_PARENT_START)
                // This centres the marker on the position. With a marker width of 20, the margin
                // becomes 790.
                indicatorParams.leftMargin = indicatorPosition - indicator.width / 2
                // 确保指示器不会超出进度条边界
                if (indicatorParams.leftMargin > progressBarWidth - indicator.width) {
                    indicatorParams.leftMargin = progressBarWidth - indicator.width
                } else if (indicatorParams.leftMargin < indicator.width / 2) {
                    indicatorParams.leftMargin = 0
                }
                indicator.layoutParams = indicatorParams

                // 更新标签位置
                label.measure(android.view.View.MeasureSpec.UNSPECIFIED, android.view.View.MeasureSpec.UNSPECIFIED)
                val labelWidth = label.measuredWidth
                val labelParams = label.layoutParams as android.widget.RelativeLayout.LayoutParams
                labelParams.removeRule(android.widget.RelativeLayout.ALIGN_PARENT_START)
                labelParams.leftMargin = indicatorPosition - labelWidth / 2
                // 确保标签不会超出边界
                if (labelParams.leftMargin > progressBarWidth - labelWidth) {
                    labelParams.leftMargin = progressBarWidth - labelWidth
                } else if (labelParams.leftMargin < labelWidth) {
                    labelParams.leftMargin = 0
                }
                label.layoutParams = labelParams
            }
        } else {
            // 隐藏指示器和标签
            indicator.visibility = android.view.View.GONE
            label.visibility = android.view.View.GONE
        }
    }

    companion object {
        /**
         * The extra keys must match those read in initViewData. The payload is parsed there as
         * AiTuiSchoolData JSON.
         */
        fun start(context: Context, assessmentData: String, score: Int) {
            val intent = Intent(context, VolunteerAssessmentResultActivity::class.java)
            intent.putExtra("assessment_data", assessmentData)
            intent.putExtra("user_score", score)
            context.startActivity(intent)
        }
    }


    /**
     * Random.nextLong's upper bound is exclusive, so times starts at 2. Loads happen while times
     * is 0 or more, which allows three rounds: 2, 1 and 0.
     */
    var times  = Random.nextLong(2,3)
    // 随机计时结束后加载插屏广告，未就绪时重新计时
    fun startInterstitialTimer(){

        // Keeps restarting the random timer until doPostUser sets canLoadInterstitial. Each loaded
        // interstitial decrements times and schedules the next round.
        viewModel?.startRandomTimer(){
            // Until doPostUser has run, each timer expiry just schedules another timer.
            if (!canLoadInterstitial){
                startInterstitialTimer()
                return@startRandomTimer
            }
            // After the first callback of loadInterstitialFullAd has decremented times to -1, the
            // chain stops without rescheduling.
            if (times >= 0){
                loadInterstitialFullAd(
                    this@VolunteerAssessmentResultActivity,
                    {
                        times--
                        startInterstitialTimer()
                    },
                    {s->
                        doPostUser(s)
                    }
                )
            }

        }


    }

    override fun onResume() {

        // The same flag that gates showAd decides whether the interstitial loop runs.
        if (SPUtils.getInstance().getBoolean("CSJ_ISQUEST",false)){
            startInterstitialTimer()
        }
        MobclickAgent.onResume(this)

        viewModel?.resumeTimer()
        super.onResume()
    }

    override fun onPause() {
        MobclickAgent.onPause(this)
        viewModel?.pauseTimer()
        super.onPause()
    }


    override fun onDestroy() {

        // Ad resources are released before the base class tears the activity down.
        onDestroyTTFullScreenVideoAd()
        onBannerAdDestroy()
        super.onDestroy()
    }

    private fun showAd(){

        if (SPUtils.getInstance().getBoolean("CSJ_ISQUEST", false)){
            hideBottomUIMenu()
            showProgressDialog()
            viewModel?.let {
                // Shared by both success callbacks of loadAd so they report the ecpm the same way.
                fun doPostUserFun(s:String){
                    // Both load callbacks run changeLoad(1) before reporting the ecpm.
                    it.changeLoad(1)
                    doPostUser(s)
                    hideBottomUIMenu()
                }
                it.loadAd(this, {
                    doPostUserFun(it)
                }, this@VolunteerAssessmentResultActivity, findViewById<FrameLayout>(
                    R.id.adfram
                ),{

                    doPostUserFun(it)
                },{

                    // This callback closes the progress dialog opened above and hides the bottom
                    // UI again.
                    hideProgressDialog()
                    hideBottomUIMenu()
                },{
                    showBottomUIMenu()

                })
            }
        }
    }

    /**
     * Starts false and is only ever set to true, by doPostUser. Its only reader is
     * startInterstitialTimer.
     */
    var canLoadInterstitial =false
    fun doPostUser(ecpm:String) {
        // Set before the empty check, so even an empty ecpm stops startInterstitialTimer from
        // rescheduling.
        canLoadInterstitial = true
        if (ecpm.length == 0 ){
            return
        }

        // The UUID is written only when it is missing or empty, so the first stored device id is
        // kept. This happens before postUser sends the ecpm.
        val uuid = SPUtils.getInstance().getString("UUID")
        if (uuid.isNullOrEmpty()){
            SPUtils.getInstance().put("UUID", com.drasanix.szkudou.common.getDeviceId(this))
        }
        viewModel?.postUser(ecpm)

    }
}
