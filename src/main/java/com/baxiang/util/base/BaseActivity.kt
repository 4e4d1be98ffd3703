/*
 * Inflates the subclass's layout through data binding, gets the view model whose class is the
 * second type argument, hands it to the binding, starts network callbacks and then calls
 * initViewData. The progress dialog field holds at most one loading dialog, and the two navigation
 * helpers switch this window in and out of immersive mode.
 */
package com.baxiang.util.base

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

abstract class BaseActivity<B : ViewDataBinding, VM : ViewModel> : AppCompatActivity() {
    var binding: B? = null
    var viewModel: VM? = null
    private var progressDialog: Dialog? = null

    abstract fun getLayoutId(): Int

    /** The binding variable id that receives the view model; 0 sets none. */
    abstract fun getViewModelId(): Int

    abstract fun initViewData()

    abstract fun onConnected1()

    abstract fun onDisconnected1()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // createViewModel reads the direct superclass's type arguments, so a subclass must extend
        // BaseActivity itself with a concrete view model class.
        viewModel = createViewModel(this)
        if (getViewModelId() != 0) binding?.setVariable(getViewModelId(), viewModel)
        watchNetwork(this, ::onConnected1, ::onDisconnected1)
        // initViewData runs last, so subclasses can rely on binding and viewModel being set in it.
        initViewData()
    }

    fun showProgressDialog() {
        // Dismissing first keeps a second call from stacking a dialog over one that can no longer
        // be closed.
        hideProgressDialog()
        progressDialog = showLoadingDialog(this)
    }

    fun hideProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    fun hideBottomUIMenu() = setNavigationHidden(this, true)

    fun showBottomUIMenu() = setNavigationHidden(this, false)
}
