/*
 * Holds the shared ad handles and small helpers: the device's Android ID, a one-off interstitial,
 * and functions that destroy and clear the held full-screen and banner ads.
 */
package com.drasanix.szkudou.common

import adnetwork.AdNetwork
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.provider.Settings

/** The full-screen video ad and the banner that are held until their screen frees them. */
internal var fullScreenVideoAd: AdNetwork.Ad? = null
internal var bannerAd: AdNetwork.Ad? = null

@SuppressLint("HardwareIds")
fun getDeviceId(context: Context): String? =
    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

/** Shows an interstitial: onEcpm with its ecpm once shown, onClose once it is closed. */
fun loadInterstitialFullAd(activity: Activity, onClose: () -> Unit, onEcpm: (String) -> Unit) {
    AdNetwork.showFullScreen(activity, onEcpm) { ad ->
        ad.destroy()
        // The ad is destroyed before onClose runs, so the callback sees it already released.
        onClose()
    }
}

fun onDestroyTTFullScreenVideoAd() {
    fullScreenVideoAd?.destroy()
    // Clearing after destroy makes a second call a no-op.
    fullScreenVideoAd = null
}

fun onBannerAdDestroy() {
    bannerAd?.destroy()
    bannerAd = null
}
