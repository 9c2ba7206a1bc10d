/*
 * Base class for purchase screens: once the view is created, it has the host activity set up its
 * toolbar and action bar, then sets the title on the optional toolbar.
 */
package com.pelbeza.android.ui.purchase

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import android.view.View
import com.pelbeza.android.R
import com.pelbeza.android.base_ui.BaseActionBarActivity
import com.pelbeza.android.base_ui.BaseFragment
import com.pelbeza.android.base_ui.extension.bindOptionalView

abstract class PurchaseFragment : BaseFragment() {

    /**
     * Null if the layout lacks R.id.toolbar; the title and inset calls below then do nothing.
     */
    protected val toolbar: Toolbar? by bindOptionalView<Toolbar>(R.id.toolbar)

    open fun getTitle(): String {
        return getString(R.string.premium)
    }

    /**
     * The host must be a BaseActionBarActivity, because both casts throw otherwise.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as BaseActionBarActivity).setupToolbar()
        (activity as BaseActionBarActivity).setUpActionBar()
        toolbar?.title = getTitle()
        toolbar?.requestApplyInsets()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
