/*
 * Drives ads and a one-shot timer for its screen. loadAd destroys any held full-screen and banner
 * ads, then shows new ones and stores them in the shared handles so Common's destroy functions can
 * free them later. The timer posts one callback on the main looper after 15 to 45 seconds;
 * pauseTimer takes it off and saves the time left, and resumeTimer posts it again for that
 * remainder. onCleared removes the pending callback so it never runs after the owner is gone.
 */
package com.drasanix.szkudou.fragment.common

import adnetwork.AdNetwork
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.SPUtils
import com.drasanix.szkudou.common.bannerAd
import com.drasanix.szkudou.common.fullScreenVideoAd
import com.drasanix.szkudou.common.onBannerAdDestroy
import com.drasanix.szkudou.common.onDestroyTTFullScreenVideoAd
import kotlin.random.Random

class CommonListViewModel : ViewModel() {
    /** 1 once an ad has been shown. */
    var load = 0
        private set

    private val handler = Handler(Looper.getMainLooper())
    private var pending: Runnable? = null
    private var remaining = 0L
    private var dueAt = 0L
    private var paused = false

    fun changeLoad(n: Int) {
        load = n
    }

    /**
     * Loads a full-screen video ad and a banner into the container. Each reports its ecpm when
     * shown; onLoadEnd follows the loading, onFullScreenClosed the closing of the full-screen ad.
     */
    fun loadAd(
        activity: Activity,
        onFullScreenShown: (String) -> Unit,
        bannerActivity: Activity,
        container: FrameLayout,
        onBannerShown: (String) -> Unit,
        onLoadEnd: () -> Unit,
        onFullScreenClosed: () -> Unit
    ) {
        onDestroyTTFullScreenVideoAd()
        onBannerAdDestroy()
        // The full-screen ad is not destroyed on close; it stays in fullScreenVideoAd until the
        // next loadAd or onDestroyTTFullScreenVideoAd.
        fullScreenVideoAd = AdNetwork.showFullScreen(activity, onFullScreenShown) { onFullScreenClosed() }
        bannerAd = AdNetwork.showBanner(container, onBannerShown)
        // onLoadEnd runs as soon as both show calls return, not when the ads report being shown.
        onLoadEnd()
    }

    /** Reports the stored user id and an ad's ecpm to the ad service. */
    fun postUser(ecpm: String) {
        AdNetwork.report(SPUtils.getInstance().getString("UUID"), ecpm)
    }

    /** Runs the callback once after a random delay, in place of any that is still pending. */
    fun startRandomTimer(callback: () -> Unit) {
        // Removing the old runnable first keeps at most one callback pending.
        pending?.let { handler.removeCallbacks(it) }
        pending = Runnable {
            // pending is cleared before the callback runs, so a callback that starts a new timer
            // keeps the new one.
            pending = null
            callback()
        }
        // nextLong excludes its upper bound, so the delay is 15 000 to 44 999 ms.
        remaining = Random.nextLong(MIN_DELAY_MS, MAX_DELAY_MS)
        // While paused the delay is only stored; resumeTimer posts it.
        if (!paused) post()
    }

    /** Holds the pending callback with the time it has left. */
    fun pauseTimer() {
        // A repeated pause returns here, so the saved remainder is not recomputed from a dueAt
        // that no longer applies.
        if (paused) return
        paused = true
        pending?.let {
            handler.removeCallbacks(it)
            // Example: posted with 30 000 ms at uptime 100 000 and paused at 112 000, remaining
            // becomes 18 000; coerceAtLeast turns an overdue value into 0.
            remaining = (dueAt - SystemClock.uptimeMillis()).coerceAtLeast(0)
        }
    }

    /** Continues the held callback. */
    fun resumeTimer() {
        if (!paused) return
        paused = false
        if (pending != null) post()
    }

    private fun post() {
        // uptimeMillis is the clock Handler uses for postDelayed, so dueAt matches when the
        // runnable is actually due.
        dueAt = SystemClock.uptimeMillis() + remaining
        // pending is not null here, because both callers check it or have just set it.
        handler.postDelayed(pending!!, remaining)
    }

    override fun onCleared() {
        pending?.let { handler.removeCallbacks(it) }
        pending = null
    }

    companion object {
        const val MIN_DELAY_MS = 15_000L
        const val MAX_DELAY_MS = 45_000L
    }
}
