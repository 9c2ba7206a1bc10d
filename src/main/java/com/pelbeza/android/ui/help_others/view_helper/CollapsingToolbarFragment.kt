/*
 * Fades the toolbar title in and out as the app bar collapses and expands. onViewCreated finds the
 * toolbar and app bar, sets the title, hides its text view and registers an offset listener. That
 * listener turns each scroll offset into a collapse fraction, and titleHidden makes sure each fade
 * starts only once per crossing of the 0.4 threshold.
 */
package com.pelbeza.android.ui.help_others.view_helper

import android.os.Bundle
import com.google.android.material.appbar.AppBarLayout
import androidx.appcompat.widget.Toolbar
import android.view.View
import android.widget.TextView
import com.pelbeza.android.R
import com.pelbeza.android.androidcommon.util.getChildren
import com.pelbeza.android.base_ui.BaseActionBarActivity
import com.pelbeza.android.ui.adjustToolbarInset
import com.pelbeza.android.ui.bottombar.BottomBarFragment

abstract class CollapsingToolbarFragment : BottomBarFragment() {

    protected lateinit var toolbar: Toolbar
    private lateinit var appBar: AppBarLayout
    private var titleView: View? = null
    /**
     * Starts true to match the alpha of 0 that onViewCreated gives the title view.
     */
    private var titleHidden = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar = view.findViewById(R.id.toolbar)
        appBar = view.findViewById(R.id.app_bar)
        // Every app bar scroll step reports its offset here, so fades follow the user's scrolling.
        appBar.addOnOffsetChangedListener { appBarLayout, offset -> onOffsetChanged(appBarLayout, offset) }
        toolbar.title = toolbarTitle
        // the toolbar's title view is its first TextView child
        titleView = toolbar.getChildren().filter { it is TextView }.firstOrNull()
        titleView?.alpha = 0f
    }

    internal fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        // If the toolbar had no TextView child, there is nothing to fade and scroll events are
        // ignored.
        if (titleView == null) {
            return
        }
        // Offset is zero or negative while collapsing. For example, offset -150 with
        // totalScrollRange 300 gives 0.5, which fades the title in.
        val progress = Math.abs(offset.toFloat() / appBarLayout.totalScrollRange)
        if (shouldShowTitle(progress)) {
            showTitle()
        } else if (shouldHideTitle(progress)) {
            hideTitle()
        }
    }

    override fun getToolbar2(): Toolbar {
        return toolbar
    }

    /**
     * The toolbar is configured and inset-adjusted before the activity builds its action bar from
     * it. The title is then set again afterwards.
     */
    protected fun initToolbar() {
        setupToolbar()
        adjustToolbarInset(toolbar)
        toolbar.requestApplyInsets()
        (activity as BaseActionBarActivity).setUpActionBar()
        toolbar.title = toolbarTitle
    }

    private fun hideTitle() {
        titleHidden = true
        titleView?.animate()?.alpha(0f)?.start()
    }

    private fun showTitle() {
        titleHidden = false
        titleView?.animate()?.alpha(1f)?.start()
    }

    /**
     * Both checks are strict, so a progress of exactly 0.4 leaves the title as it is.
     */
    private fun shouldHideTitle(progress: Float) = progress < 0.4f && !titleHidden

    private fun shouldShowTitle(progress: Float) = progress > 0.4f && titleHidden

    companion object
}
