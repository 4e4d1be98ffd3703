/*
 * Robolectric tests of the app's ad flow, checked through AdNetwork's reports and liveAds, which
 * record each ecpm report and each ad not yet destroyed. Every test starts from cleared
 * preferences and a fixed ANDROID_ID. Tests advance the main looper's clock so timed interstitial
 * rounds run without real waiting. A preference flag decides whether any ad loads at all.
 */
package com.drasanix.szkudou

import adnetwork.AdNetwork
import android.provider.Settings
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.SPUtils
import com.drasanix.szkudou.activity.VolunteerAssessmentResultActivity
import com.drasanix.szkudou.fragment.common.CommonListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @Before
    fun setUp() {
        resetState()
        // The app is expected to store this id under the UUID key and send it with every report.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-7")
    }

    /**
     * Ads load only when this preference is true; the first test leaves it unset and sees nothing
     * load.
     */
    private fun enableAds() = SPUtils.getInstance().put("CSJ_ISQUEST", true)

    /**
     * Advances the main looper's clock and runs every task due in that span, so delayed posts fire
     * at once.
     */
    private fun waitMinutes(minutes: Long) = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes))

    @Test
    fun withoutTheFlagNothingLoadsAndTheProgressDialogCloses() {
        val activity = launchApp().get() as FragmentActivity
        waitMinutes(5)
        assertTrue(activity.findViewById<FrameLayout>(R.id.adfram)!!.texts().isEmpty())
        assertTrue(AdNetwork.reports.isEmpty() && AdNetwork.liveAds.isEmpty())
        // Even with no ads loaded, the progress dialog must be dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun homeShowsTheBannerReportsEcpmRunsInterstitialRoundsAndFreesAds() {
        enableAds()
        val controller = launchApp()
        val adfram = controller.get().findViewById<FrameLayout>(R.id.adfram)!!
        assertEquals(listOf("AD"), adfram.texts())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // The full-screen ad and the banner each report their ecpm with the stored UUID.
        assertEquals("device-7", SPUtils.getInstance().getString("UUID"))
        assertEquals(listOf("device-7", "device-7"), AdNetwork.reports.map { it.first })
        assertTrue(AdNetwork.reports.all { it.second.toDouble() > 0 })

        // times is 2: rounds at 2, 1 and 0, then the timer chain stops.
        waitMinutes(10)
        // Two reports at launch plus three interstitial rounds give five. The next ten minutes add
        // none, because the chain has stopped.
        assertEquals(5, AdNetwork.reports.size)
        waitMinutes(10)
        assertEquals(5, AdNetwork.reports.size)

        // Two ads stay live until the activity is destroyed. Destroying it must free both and
        // empty the banner container.
        assertEquals(2, AdNetwork.liveAds.size)
        controller.pause().stop().destroy()
        assertTrue(AdNetwork.liveAds.isEmpty())
        assertTrue(adfram.texts().isEmpty())
    }

    @Test
    fun timerHoldsWhilePausedAndContinuesOnResume() {
        val timer = CommonListViewModel()
        var runs = 0
        timer.startRandomTimer { runs++ }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // Paused ten seconds after starting, the timer must not fire during five minutes of looper
        // time.
        timer.pauseTimer()
        waitMinutes(5)
        assertEquals(0, runs)
        timer.resumeTimer()
        // Resuming twice must not queue two runs. One minute later exactly one run has fired, and
        // no more follow in the next five minutes.
        timer.resumeTimer()
        waitMinutes(1)
        assertEquals(1, runs)
        waitMinutes(5)
        assertEquals(1, runs)
    }

    @Test
    fun resultPageShowsTheBannerAndFreesAds() {
        enableAds()
        // The result page is built directly, without the home activity. Since setUp cleared the
        // reports, the banner and both reports come from this page alone.
        val controller = Robolectric.buildActivity(VolunteerAssessmentResultActivity::class.java).setup()
        idle()
        assertEquals(listOf("AD"), controller.get().findViewById<FrameLayout>(R.id.adfram)!!.texts())
        assertEquals(listOf("device-7", "device-7"), AdNetwork.reports.map { it.first })
        waitMinutes(10)
        assertEquals(5, AdNetwork.reports.size)
        controller.pause().stop().destroy()
        assertTrue(AdNetwork.liveAds.isEmpty())
    }
}
