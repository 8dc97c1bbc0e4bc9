/*
 * Fragment base whose onCreateView creates the view model and the binding and returns the
 * binding's root. onViewCreated then calls initData before initView.
 */
package com.jtkj.common.mvvm.viewModel

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** Base fragment over a view binding and a view model that the subclass creates. */
abstract class BaseViewModelFragment2<VM : BaseViewModel2, VB : ViewBinding> : Fragment() {
    lateinit var viewModel: VM
    lateinit var binding: VB

    abstract fun createViewModel(): VM

    abstract fun createViewBinding(): VB

    abstract fun initData()

    abstract fun initView(containerView: View)

    /**
     * Same as requireActivity, so it throws when the fragment is not attached.
     */
    fun basiceActivity(): Activity = requireActivity()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = createViewModel()
        // createViewBinding gets no inflater or container, so the subclass inflates with its own
        // inflater.
        binding = createViewBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView(view)
    }
}
