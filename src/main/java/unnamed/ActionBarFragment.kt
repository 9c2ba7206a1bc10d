/*
 * Sets up this fragment's toolbar, lets the host activity configure its action bar, then fits the
 * toolbar to window insets and requests a new inset pass.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.pelbeza.android.base_ui.BaseActionBarActivity

class ActionBarFragment : FriendsBottomBarFragment() {

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        (activity as BaseActionBarActivity).setUpActionBar()
        ViewInsetsHelper.adjustToolbarInset(getToolbar())
        getToolbar().requestApplyInsets()
    }
}
