/*
 * Callback pair for clicks and long clicks on a menu item within its ParentMenu.
 */
package unnamed;

import android.view.MenuItem;

public abstract interface MenuItemListener
{
  public abstract void onMenuItemClicked(ParentMenu menu, MenuItem item);
  
  public abstract void onMenuItemLongClicked(ParentMenu menu, MenuItem item);
}
