package com.pelbeza.android.base_ui.extension

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A view of the fragment found by id the first time it is read and kept for that fragment view; null while the fragment
 * has no view or when its layout lacks the id.
 */
fun <V : View> Fragment.bindOptionalView(id: Int): ReadOnlyProperty<Fragment, V?> =
    object : ReadOnlyProperty<Fragment, V?> {
        private var value: V? = null
        private var root: View? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): V? {
            val current = thisRef.view
            if (value == null || root !== current) {
                root = current
                value = current?.findViewById(id)
            }
            return value
        }
    }
