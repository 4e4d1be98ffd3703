/*
 * Shared helpers for the Robolectric tests: they reset static state, launch the app as the
 * launcher would, capture started intents and open them, and read toasts and visible texts.
 */
package com.drasanix.szkudou

import adnetwork.AdNetwork
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

val app: Application get() = RuntimeEnvironment.getApplication()

/** utilcode and the ad stand-in keep static state between tests: start each test clean. */
fun resetState() {
    // SPUtils needs utilcode's Utils bound to the application. clear(true) commits at once, so the
    // next read sees an empty store.
    Utils.init(app)
    SPUtils.getInstance().clear(true)
    AdNetwork.reports.clear()
    AdNetwork.liveAds.clear()
}

/** Starts the activity that the manifest marks MAIN/LAUNCHER, the way Android's launcher does. */
fun launchApp(tab: Int? = null): ActivityController<Activity> {
    val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
    // single() fails unless exactly one activity in this package answers MAIN/LAUNCHER.
    val name = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo.name
    intent.setClassName(app, name)
    tab?.let { intent.putExtra("switch_to_tab", it) }
    @Suppress("UNCHECKED_CAST")
    return Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().also { idle() }
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Pops the next intent started during the test, so each call returns a new one, and null once none
 * are left.
 */
fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

/** Starts the activity an intent names, as Android would. */
fun open(intent: Intent): ActivityController<Activity> {
    @Suppress("UNCHECKED_CAST")
    val cls = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(cls, intent).setup().also { idle() }
}

/**
 * Reads the message TextView of the latest toast's view; this is null when no toast was shown.
 */
fun latestToast(): String? =
    ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

/** The texts of the shown TextViews under this view, in screen order. */
fun View.texts(): List<String> = when {
    // A view that is not visible drops its whole subtree, and blank texts are skipped.
    visibility != View.VISIBLE -> emptyList()
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    this is TextView -> listOfNotNull(text?.toString()?.takeIf { it.isNotBlank() })
    else -> emptyList()
}
