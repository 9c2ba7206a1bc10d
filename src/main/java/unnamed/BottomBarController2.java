/*
 * Links a BottomNavigationView to the BottomBarItem values by menu id: taps are looked up in
 * itemsByMenuId and reported to a BottomBarListener, selectItem changes the shown tab from code,
 * and hide and show animate the bar while a visible flag tracks its state. setBottomNavigationView
 * must run first, because each method that reaches the view ends by throwing while it is unset.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import com.pelbeza.android.base_ui.ui.bottombar.BottomBarItem;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BottomBarController2 implements BottomBarController, BottomNavigationView.OnNavigationItemSelectedListener {
    public BottomNavigationView bottomNavigationView;
    /**
     * Written only by selectItem and null until then; taps on the view never change it.
     */
    public BottomBarItem selectedItem;
    public BottomBarListener listener;
    /**
     * Starts true, so the first show() does nothing and the first hide() animates the bar out.
     */
    public boolean visible = true;
    /**
     * Keyed by getMenuIdRes in enum order; if two items shared a menu id, the later enum value
     * would replace the earlier one.
     */
    public final Map<Integer, BottomBarItem> itemsByMenuId;


    public BottomBarController2() {
        // Maps each menu id to its bottom bar item, sized up front for all items
        Map<Integer, BottomBarItem> map = new LinkedHashMap<>(w09.b(dx8.b(BottomBarItem.values().length), 16));
        for (BottomBarItem item : BottomBarItem.values()) {
            map.put(item.getMenuIdRes(), item);
        }
        this.itemsByMenuId = map;
    }

    @Override public BottomBarItem getSelectedItem() {
        return this.selectedItem;
    }

    @Override public void setBottomNavigationView(BottomNavigationView bottomNavigationView, BottomBarListener listener) {
        wz8.e(bottomNavigationView, "bottomNavigationView");
        wz8.e(listener, "listener");
        this.bottomNavigationView = bottomNavigationView;
        this.listener = listener;
        // Registering this object is what routes taps into onNavigationItemSelected.
        bottomNavigationView.setOnNavigationItemSelectedListener(this);
    }

    @Override public void hide() {
        // This check keeps repeated hide() calls from replaying the exit animation; show() mirrors
        // it.
        if (this.visible) {
            animateVisibility(ExitToBottomAnimation.INSTANCE);
        }
    }

    @Override public void show() {
        if (!this.visible) {
            animateVisibility(EnterFromBottomAnimation.INSTANCE);
        }
    }

    /**
     * Unknown menu ids return false and notify no one. For a mapped id the listener hears every
     * tap, even on the current tab, but true (which lets the view show the item as selected) is
     * returned only when the tapped item differs from selectedItem.
     */
    @Override public boolean onNavigationItemSelected(MenuItem menuItem) {
        wz8.e(menuItem, "menuItem");
        Map<Integer, BottomBarItem> map = this.itemsByMenuId;
        int itemId = menuItem.getItemId();
        BottomBarItem newSelectedItem = map.get(itemId);
        if (newSelectedItem != null) {
            BottomBarListener bottomBarListener = this.listener;
            if (bottomBarListener != null) {
                bottomBarListener.onBottomTabClicked(newSelectedItem);
            }
            if (this.selectedItem != newSelectedItem) {
                FrameLayout frameLayout = this.bottomNavigationView;
                if (frameLayout == null) {
                    wz8.q("bottomNavigationView");
                    throw null;
                }
                frameLayout.invalidate();
                return true;
            }
            return false;
        }
        return false;
    }

    @Override public void removeBadge(BottomBarItem bottomBarItem) {
        wz8.e(bottomBarItem, "bottomBarItem");
        int menuIdRes = bottomBarItem.getMenuIdRes();
        BottomNavigationView bottomNavigationView = this.bottomNavigationView;
        if (bottomNavigationView == null) {
            wz8.q("bottomNavigationView");
            throw null;
        }
        // Badges are addressed by the item's menu id, the same key itemsByMenuId uses.
        bottomNavigationView.h(menuIdRes);
    }

    @Override public void showBadge(BottomBarItem bottomBarItem, Integer number) {
        wz8.e(bottomBarItem, "bottomBarItem");
        int menuIdRes = bottomBarItem.getMenuIdRes();
        BottomNavigationView bottomNavigationView = this.bottomNavigationView;
        if (bottomNavigationView == null) {
            wz8.q("bottomNavigationView");
            throw null;
        }
        // The badge is fetched for the item's menu id and then configured; its color is resolved
        // from Colors.pelbeza_red with the view's context.
        BadgeDrawable badge = bottomNavigationView.f(menuIdRes);
        wz8.d(badge, "it");
        badge.v(3);
        FrameLayout frameLayout = this.bottomNavigationView;
        if (frameLayout == null) {
            wz8.q("bottomNavigationView");
            throw null;
        }
        badge.r(q7.d(frameLayout.getContext(), Colors.pelbeza_red));
        // A null number takes a different badge call than a numbered one, so callers choose
        // between them by passing null.
        if (number != null) {
            badge.w(number);
        }
        else {
            badge.c();
        }
    }

    // Flips the visibility state and runs the given animation over 200 ms
    public final void animateVisibility(dz8<? super View, ? super Long, dw8> function2) {
        this.visible = !this.visible;
        BottomNavigationView bottomNavigationView = this.bottomNavigationView;
        if (bottomNavigationView == null) {
            wz8.q("bottomNavigationView");
            throw null;
        }
        // The view and the duration as a Long match the two-argument invoke of
        // EnterFromBottomAnimation and ExitToBottomAnimation.
        function2.invoke(bottomNavigationView, 200L);
    }

    /**
     * The new item is stored even when null; the view changes only for a non-null item different
     * from the previous one, so selecting the same item twice updates the view once.
     */
    @Override public void selectItem(BottomBarItem newSelectedItem) {
        BottomBarItem oldSelectedItem = this.selectedItem;
        this.selectedItem = newSelectedItem;
        if (newSelectedItem != null && oldSelectedItem != newSelectedItem) {
            // Detach the listener so the programmatic selection is not reported as a tab click
            BottomNavigationView bottomNavigationView = this.bottomNavigationView;
            if (bottomNavigationView == null) {
                wz8.q("bottomNavigationView");
                throw null;
            }
            bottomNavigationView.setOnNavigationItemSelectedListener(null);
            BottomNavigationView bottomNavigationView2 = this.bottomNavigationView;
            if (bottomNavigationView2 == null) {
                wz8.q("bottomNavigationView");
                throw null;
            }
            bottomNavigationView2.setSelectedItemId(newSelectedItem.getMenuIdRes());
            BottomNavigationView bottomNavigationView3 = this.bottomNavigationView;
            if (bottomNavigationView3 == null) {
                wz8.q("bottomNavigationView");
                throw null;
            }
            // Reattached only after setSelectedItemId, so later taps are reported again.
            bottomNavigationView3.setOnNavigationItemSelectedListener(this);
        }
    }
}
