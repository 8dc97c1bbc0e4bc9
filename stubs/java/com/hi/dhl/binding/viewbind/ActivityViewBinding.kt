// Replacement for hi-dhl's binding delegate (not served).
package com.hi.dhl.binding.viewbind

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Replacement for hi-dhl's ActivityViewBinding delegate (not served): on first read it inflates the
 * binding class through its static inflate(LayoutInflater) and sets it as the activity's content.
 */
class ActivityViewBinding<T : ViewBinding>(private val classes: Class<T>, private val activity: Activity) :
    ReadOnlyProperty<Activity, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Activity, property: KProperty<*>): T = binding ?: run {
        @Suppress("UNCHECKED_CAST")
        val created = classes.getMethod("inflate", LayoutInflater::class.java).invoke(null, activity.layoutInflater) as T
        activity.setContentView(created.root)
        binding = created
        created
    }
}
