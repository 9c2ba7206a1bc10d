/*
 * Extends HelpOthersDetailsFragment so that, once its view is created, the toolbar is set up as
 * the host's action bar and given window insets.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.pelbeza.android.base_ui.BaseActionBarActivity

class ActionBarFragment2 : HelpOthersDetailsFragment() {
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        (activity as BaseActionBarActivity).setUpActionBar()
        adjustToolbarInset(getToolbar())
        getToolbar().requestApplyInsets()
    }

}
