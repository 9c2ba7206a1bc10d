/*
 * Contract for driving a bottom navigation bar: attach the view with a listener first, then select
 * items, toggle badges and show or hide the bar.
 */
package unnamed

import com.pelbeza.android.base_ui.ui.bottombar.BottomBarItem
import com.google.android.material.bottomnavigation.BottomNavigationView

interface BottomBarManager {

    fun setBottomNavigationView(bottomNavigationView: BottomNavigationView, callback: BottomNavigationListener)

    fun selectItem(bottomBarItem: BottomBarItem)

    fun removeBadge(bottomBarItem: BottomBarItem)

    fun show()

    fun hide()

    fun getSelectedItem(): BottomBarItem?

    fun showBadge(item: BottomBarItem, value: Int? = null)
}
