/*
 * The fragment form of the activity base: the binding and view model are set up in onCreateView,
 * while network callbacks and initViewData wait for onViewCreated, when the view lifecycle exists.
 * The view model comes from the fragment's own store, so it outlives view recreation, while the
 * binding is replaced on every onCreateView.
 */
package com.baxiang.util.base

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

abstract class BaseFragment<B : ViewDataBinding, VM : ViewModel> : Fragment() {
    var binding: B? = null
    var viewModel: VM? = null
    var isConnected = true
    private var progressDialog: Dialog? = null

    abstract fun getLayoutId(): Int

    /** The binding variable id that receives the view model; 0 sets none. */
    abstract fun getViewModelId(): Int

    abstract fun initViewData()

    abstract fun onConnected1()

    abstract fun onDisconnected1()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        viewModel = createViewModel(this)
        if (getViewModelId() != 0) binding?.setVariable(getViewModelId(), viewModel)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view's lifecycle, the listener is unregistered when the view is destroyed
        // and a fresh one is registered each time a view is created again.
        watchNetwork(viewLifecycleOwner, ::onConnected1, ::onDisconnected1)
        initViewData()
    }

    fun showProgressDialog(activity: Activity?) {
        // Dismissing first keeps a second call from stacking a dialog over one that can no longer
        // be closed.
        hideProgressDialog()
        progressDialog = showLoadingDialog(activity)
    }

    fun hideProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * activity is null when the fragment is detached, and setNavigationHidden then does nothing.
     */
    fun hideBottomUIMenu() = setNavigationHidden(activity, true)

    fun showBottomUIMenu() = setNavigationHidden(activity, false)
}
