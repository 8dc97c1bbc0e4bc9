package com.torvato.lib_base.fragment;

import androidx.databinding.ViewDataBinding;
import com.torvato.lib_base.model.BaseViewModel;

/**
 * The same base fragment as com.jtkj.common's, for view models of this module.
 */
public abstract class BaseMvvmFragment<VB extends ViewDataBinding, VM extends BaseViewModel>
        extends com.jtkj.common.fragment.BaseMvvmFragment<VB, VM> {
}
