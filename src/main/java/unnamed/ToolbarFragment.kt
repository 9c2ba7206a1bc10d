/*
 * Base for fragments whose layout holds a toolbar and an app bar; it sets the toolbar title and
 * fades a TextView inside the toolbar as the app bar scrolls. onViewCreated finds both views,
 * registers the offset listener and hides the title. onOffsetChanged turns each offset into a
 * fraction of the scroll range, and titleHidden makes the fade run once per crossing of 0.4.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import com.pelbeza.android.base_ui.BaseActionBarActivity
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

abstract class ToolbarFragment(@LayoutRes contentLayoutId: Int) :
    BaseFragment2(contentLayoutId) {

    lateinit var toolbar: Toolbar
    private lateinit var appBar: AppBarLayout

    private var titleView: View? = null
    /**
     * Starts true to match the zero alpha set in onViewCreated.
     */
    private var titleHidden = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar = view.findViewById(IdResources3.toolbar)
        appBar = view.findViewById(IdResources3.app_bar)
        appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener(::onOffsetChanged))
        toolbar.title = getToolbarTitle()

        // a TextView of the toolbar acts as the title and starts hidden
        titleView = vw8.N(
            toolbar.getChildren()
                .filterIsInstance<TextView>()
        )
        titleView?.alpha = 0f
    }

    private fun showTitle() {
        titleHidden = false
        titleView?.animate()?.alpha(1f)?.start()
    }

    private fun hideTitle() {
        titleHidden = true
        titleView?.animate()?.alpha(0f)?.start()
    }

    /**
     * Example: an offset of -120 with a range of 200 gives 0.6, so the title shows once; exactly
     * 0.4 triggers neither.
     */
    private fun shouldShowTitle(offset: Float) = offset > 0.4f && titleHidden
    private fun shouldHideTitle(offset: Float) = offset < 0.4f && !titleHidden

    /**
     * Needs onViewCreated to have run, or the lateinit toolbar throws; the activity must be a
     * BaseActionBarActivity.
     */
    fun setUpToolbar() {
        initToolbar()
        toolbar.adjustToolbarInset()
        toolbar.requestApplyInsets()
        (activity as BaseActionBarActivity).setUpActionBar()
        toolbar.title =  getToolbarTitle()
    }

    override fun findToolbar(): Toolbar? {
        return toolbar
    }

    private fun onOffsetChanged(layout: AppBarLayout, offset: Int) {
        val titleView = titleView ?: return
        // fade the title in or out around 40% of the app bar's scroll range
        val percentage = abs(offset.toFloat() / layout.totalScrollRange)
        if (shouldShowTitle(percentage)) {
            showTitle()
        } else if (shouldHideTitle(percentage)) {
            hideTitle()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
