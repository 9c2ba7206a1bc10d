/*
 * Menu for a bottom navigation bar that caps items at five, marks each item exclusive-checkable so
 * only one can be checked at a time, and rejects submenus.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

public final class BottomNavigationMenu extends MenuBuilder {
    public BottomNavigationMenu(Context context) {
        super(context);
    }

    @Override
    public MenuItem addInternal(int i, int i2, int i3, CharSequence charSequence) {
        // The check runs before adding, so a sixth item throws and the menu never grows past five;
        // change dispatch is paused so notifications wait until the exclusive flag is set.
        if (size() + 1 <= 5) {
            stopDispatchingItemsChanged();
            MenuItem item = super.addInternal(i, i2, i3, charSequence);
            if (item instanceof MenuItemImpl) {
                ((MenuItemImpl) item).setExclusiveCheckable(true);
            }
            startDispatchingItemsChanged();
            return item;
        }
        throw new IllegalArgumentException("Maximum number of items supported by BottomNavigationView is 5. Limit can be checked with BottomNavigationView#getMaxItemCount()");
    }

    @Override
    public SubMenu addSubMenu(int i, int i2, int i3, CharSequence charSequence) {
        throw new UnsupportedOperationException("BottomNavigationView does not support submenus");
    }
}
