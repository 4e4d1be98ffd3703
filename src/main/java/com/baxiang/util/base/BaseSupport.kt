/*
 * Helpers shared by BaseActivity and BaseFragment: reflective view model lookup, the blocking
 * loading dialog, navigation bar flags, and a network listener whose registration ends with its
 * lifecycle owner. None of them hold state; each caller keeps what they return.
 */
package com.baxiang.util.base

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.blankj.utilcode.util.NetworkUtils
import com.fenvenix.wan.base.R
import java.lang.reflect.ParameterizedType

/** The view model of the class that the host's base class names as its second type argument. */
@Suppress("UNCHECKED_CAST")
internal fun <VM : ViewModel> createViewModel(host: ViewModelStoreOwner): VM {
    // genericSuperclass is only the direct superclass; the cast throws ClassCastException when
    // that superclass has no type arguments, and index 1 is the VM slot of BaseActivity<B, VM> and
    // BaseFragment<B, VM>.
    val type = host.javaClass.genericSuperclass as ParameterizedType
    // ViewModelProvider returns the instance already in the host's store for this class, so a
    // recreated activity gets the same view model.
    return ViewModelProvider(host)[type.actualTypeArguments[1] as Class<VM>]
}

/** Shows the base library's loading dialog over the activity. */
internal fun showLoadingDialog(activity: Activity?): Dialog? {
    // Null is returned instead of showing over a missing or finishing activity; hideProgressDialog
    // accepts the null.
    if (activity == null || activity.isFinishing) return null
    return Dialog(activity).apply {
        setContentView(R.layout.dialog_loading)
        // Not cancelable, so back and outside taps leave it open and only dismiss closes it.
        setCancelable(false)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        show()
    }
}

@Suppress("DEPRECATION")
internal fun setNavigationHidden(activity: Activity?, hidden: Boolean) {
    activity?.window?.decorView?.systemUiVisibility = if (hidden) {
        // IMMERSIVE_STICKY lets a swipe show the bar for a moment, after which it hides again.
        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    } else {
        View.SYSTEM_UI_FLAG_VISIBLE
    }
}

/** Passes network status changes on while the owner lives. */
internal fun watchNetwork(owner: LifecycleOwner, connected: () -> Unit, disconnected: () -> Unit) {
    val listener = object : NetworkUtils.OnNetworkStatusChangedListener {
        override fun onConnected(networkType: NetworkUtils.NetworkType) = connected()
        override fun onDisconnected() = disconnected()
    }
    NetworkUtils.registerNetworkStatusChangedListener(listener)
    // Only ON_DESTROY unregisters, so callbacks keep arriving while the owner is stopped.
    owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) NetworkUtils.unregisterNetworkStatusChangedListener(listener)
    })
}
