/*
 * Stand-in for the ad network's SDK, which is not rebuilt here. It fills every request at once
 * with a plain placeholder: a banner is a solid view with the word "AD" in its container, a
 * full-screen or interstitial ad is shown and then closed. Each shown ad reports an ecpm, and
 * report() takes what the app reports back. It makes no network calls.
 */
package adnetwork

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.util.Locale
import kotlin.random.Random

object AdNetwork {
    /** Ads handed out and not yet destroyed. */
    val liveAds = mutableSetOf<Ad>()

    /** Each report taken, as (user id, ecpm). */
    val reports = mutableListOf<Pair<String?, String>>()

    class Ad internal constructor(private val view: View?) {
        fun destroy() {
            (view?.parent as? ViewGroup)?.removeView(view)
            liveAds.remove(this)
        }
    }

    /** Shows a full-screen or interstitial placeholder, reports its ecpm, then closes it. */
    fun showFullScreen(activity: Activity, onShown: (String) -> Unit, onClosed: (Ad) -> Unit): Ad {
        val ad = Ad(null).also { liveAds += it }
        onShown(ecpm())
        onClosed(ad)
        return ad
    }

    /** Puts a banner placeholder into the container and reports its ecpm. */
    fun showBanner(container: ViewGroup, onShown: (String) -> Unit): Ad {
        val banner = TextView(container.context).apply {
            text = "AD"
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.rgb(0x45, 0x5A, 0x64))
            minHeight = (50 * resources.displayMetrics.density).toInt()
        }
        container.removeAllViews()
        container.addView(banner, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val ad = Ad(banner).also { liveAds += it }
        onShown(ecpm())
        return ad
    }

    fun report(userId: String?, ecpm: String) {
        reports += userId to ecpm
    }

    private fun ecpm() = String.format(Locale.US, "%.2f", Random.nextDouble(1.0, 50.0))
}
