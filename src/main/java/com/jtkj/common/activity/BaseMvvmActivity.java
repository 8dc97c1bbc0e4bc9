/*
 * Base activity that sets its content through data binding. onCreate stores the context, inflates
 * initLayout's layout into binding, makes the activity its lifecycle owner and only then calls
 * initView. Subclasses also get helpers to start screens and show toasts.
 */
package com.jtkj.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jtkj.common.viewModel.BaseViewModel;

/**
 * Base screen over a data-binding layout: subclasses give the layout and set up their views in
 * initView, with the binding ready.
 */
public abstract class BaseMvvmActivity<VB extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected VB binding;
    protected Context mContext;

    protected abstract int initLayout();

    protected abstract int initBR();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, initLayout());
        // With a lifecycle owner, LiveData bound in the layout updates the views while the
        // activity is active.
        binding.setLifecycleOwner(this);
        initView();
    }

    public void navigateTo(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void navigateToWithBundle(Class<?> cls, Bundle bundle) {
        // The bundle's extras are copied into the intent.
        startActivity(new Intent(this, cls).putExtras(bundle));
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
