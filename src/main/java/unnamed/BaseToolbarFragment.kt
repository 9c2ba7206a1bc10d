/*
 * Base fragment that, once its view exists, has the host activity set up its toolbar and action
 * bar, then titles the optional toolbar and requests insets for it.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import com.pelbeza.android.base_ui.BaseActionBarActivity

abstract class BaseToolbarFragment(@LayoutRes layoutId: Int) : BaseFragment(layoutId) {

    /**
     * Nullable; when it is null, the title and insets steps below are skipped.
     */
    val toolbar: Toolbar? by bindOptionalView(IdResources.toolbar)

    /**
     * Subclasses override this to change the toolbar title.
     */
    open fun getTitle(): String = getString(StringResources2.premium)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The host activity must be a BaseActionBarActivity, or these casts throw.
        super.onViewCreated(view, savedInstanceState)
        (activity as BaseActionBarActivity).setupToolbar()
        (activity as BaseActionBarActivity).setUpActionBar()
        toolbar?.apply {
            title = this@BaseToolbarFragment.getTitle()
            requestApplyInsets()
        }
    }
}
