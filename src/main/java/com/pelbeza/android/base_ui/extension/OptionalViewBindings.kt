package com.pelbeza.android.base_ui.extension

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A view of the fragment found by id the first time it is read and kept; null while the fragment
 * has no view or when its layout lacks the id.
 */
fun <V : View> Fragment.bindOptionalView(id: Int): ReadOnlyProperty<Fragment, V?> =
    object : ReadOnlyProperty<Fragment, V?> {
        private var value: V? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): V? {
            if (value == null) {
                value = thisRef.view?.findViewById(id)
            }
            return value
        }
    }
