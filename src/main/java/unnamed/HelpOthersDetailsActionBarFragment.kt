/*
 * A HelpOthersDetailsFragment variant that, once its view exists, sets up its views, asks the host
 * activity to configure the action bar, and adjusts the toolbar for window insets.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.pelbeza.android.base_ui.BaseActionBarActivity

class HelpOthersDetailsActionBarFragment : HelpOthersDetailsFragment() {

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        (activity as BaseActionBarActivity).setUpActionBar()
        InsetsHelper.adjustToolbarInset(toolbar)
        toolbar.requestApplyInsets()
    }
}
