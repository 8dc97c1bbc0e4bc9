/*
 * Template for dialogs. onCreateView inflates the subclass's getLayoutRes layout. onViewCreated
 * then calls initView, initData and initEvent in that order with the fragment's context, so event
 * set-up can rely on the views and data already being in place.
 */
package com.ijianji.lsx_ui_lib;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** Base dialog: subclasses give the layout, then set up views, data and events. */
public abstract class BaseDialogFragment extends DialogFragment {
    public abstract int getLayoutRes();

    public abstract void initView(Context mContext, View rootView, AttributeSet attrs);

    public abstract void initData(Context mContext);

    public abstract void initEvent(Context mContext);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutRes(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // attrs is always passed as null here, so subclasses cannot read layout attributes from
        // it.
        initView(requireContext(), view, null);
        initData(requireContext());
        initEvent(requireContext());
    }

    /**
     * Uses the runtime class's simple name as the fragment tag.
     */
    public void show(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }
}
