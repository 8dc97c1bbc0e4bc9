package com.torvato.lib_base.activity;

import androidx.databinding.ViewDataBinding;
import com.torvato.lib_base.model.BaseViewModel;

/**
 * The same base screen as com.jtkj.common's, for view models of this module.
 */
public abstract class BaseMvvmActivity<VB extends ViewDataBinding, VM extends BaseViewModel>
        extends com.jtkj.common.activity.BaseMvvmActivity<VB, VM> {
}
