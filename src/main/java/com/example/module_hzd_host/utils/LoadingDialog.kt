/*
 * A DialogFragment that inflates dialog_loading and cannot be cancelled. show is routed to
 * showNow, so the fragment is added synchronously.
 */
package com.example.module_hzd_host.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.example.module_hzd_host.R

/** A modal loading spinner with a hint. */
class LoadingDialog : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches cannot close it; it goes away only when code dismisses
        // it.
        isCancelable = false
    }

    /** Shown at once, so that a dismiss that follows right away finds it attached. */
    override fun show(manager: FragmentManager, tag: String?) = showNow(manager, tag)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_loading, container, false)
}
