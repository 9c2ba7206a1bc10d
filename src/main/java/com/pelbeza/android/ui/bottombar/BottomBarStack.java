/*
 * Keeps a separate back stack for each bottom bar tab and shows one fragment at a time in a single
 * container. Moving on within a tab, or leaving a tab, turns the current fragment into a
 * BackStackEntry on that tab's stack in StackManager. Returning to a tab or pressing back pops an
 * entry and rebuilds a fragment from it. Every change goes through showFragment, and most paths
 * then ask the activity to refresh its toolbar back button. saveState and restoreState carry the
 * selected tab and all stacks through saved state.
 */
package com.pelbeza.android.ui.bottombar;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.fragment.app.Fragment;

import com.pelbeza.android.common.collections.CollectionUtils;
import com.pelbeza.android.ui.common.view.BottomBarItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import androidx.core.util.Pair;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class BottomBarStack {

    private final FragmentManager fragmentManager;
    private final int contentViewId;
    private final BottomBarActivity activity;
    private final StackManager stackManager;
    /**
     * The fragment last placed in the container by showFragment or given to setCurrentFragment;
     * this is what gets pushed when the user moves on.
     */
    private Fragment currentFragment;
    /**
     * Key of the stack that receives the current fragment on the next push; it is null until a tab
     * is selected or restored.
     */
    private BottomBarItem lastSelectedTab;


    public BottomBarStack(BottomBarActivity activity, FragmentManager fragmentManager, int fragmentContainer) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.contentViewId = fragmentContainer;
        this.stackManager = new StackManager(activity);
    }

    /**
     * False once the FragmentManager has saved its state; showFragment would still commit then,
     * but the change might not be in the saved state.
     */
    public boolean canSwitchTab() {
        return !fragmentManager.isStateSaved();
    }

    public void switchTab(Fragment fragment) {
        switchTab(lastSelectedTab, fragment);
    }

    public void switchTab(BottomBarItem tab, Fragment fragment) {
        switchTab(tab, fragment, true);
    }

    public void switchTab(BottomBarItem tab, Fragment fragment, boolean enableBackStack) {
        // Without the back stack, the current fragment is discarded rather than pushed, so back
        // cannot return to it.
        if (!enableBackStack) {
            showFragment(fragment);
            lastSelectedTab = tab;
            return;
        }
        LinkedList<BackStackEntry> targetStack = stackManager.getStackForTab(tab);

        // If not switching stacks, push the current fragment and show the new one
        if (isCurrentTab(tab)) {
            stackManager.push(lastSelectedTab, BackStackEntry.create(fragmentManager, currentFragment));
            showFragment(fragment);
            lastSelectedTab = tab;
            activity.showHideBackButtonToolbar();
            return;
        }
        // Leaving another tab pushes the fragment on screen onto the stack of the tab being left.
        // Example: on HOME showing F1, switching to PROFILE pushes F1 onto HOME's stack. Switching
        // back to HOME later pops F1 and shows it, and the fragment passed in is ignored.
        if (currentFragment != null) {
            stackManager.push(lastSelectedTab, BackStackEntry.create(fragmentManager, currentFragment));
        }

        // If the target stack is empty show the given root fragment
        if (CollectionUtils.isEmpty(targetStack)) {
            showFragment(fragment);
            lastSelectedTab = tab;
            activity.showHideBackButtonToolbar();
            return;
        }

        // Otherwise pop the target stack
        showFragment(stackManager.pop(tab));
        lastSelectedTab = tab;
        activity.showHideBackButtonToolbar();
    }

    public void backToRoot() {
        LinkedList<BackStackEntry> stack = stackManager.getStackForTab(lastSelectedTab);
        if (CollectionUtils.isEmpty(stack)) {
            return;
        }
        // the last entry is the oldest one, the root of the tab
        BackStackEntry root = stack.getLast();
        // Clearing the live list inside StackManager drops every entry of the tab, including the
        // root now shown again; the fragment that was on screen is not pushed anywhere.
        stack.clear();
        showFragment(root.toFragment(activity));
        activity.showHideBackButtonToolbar();
    }

    /**
     * Compares exact classes only, so another instance of the same fragment class counts as open
     * whatever its arguments; a null fragment gives false.
     */
    public boolean isAlreadyOpen(Fragment fragment) {
        if (currentFragment == null) {
            return false;
        }
        Class currentClass = currentFragment.getClass();
        Class fragmentClass = fragment != null ? fragment.getClass() : null;
        return currentClass != null && currentClass.equals(fragmentClass);
    }

    /**
     * Shows the previous entry of the selected tab, or of the last non empty tab
     * when the selected one has no entries.
     *
     * @return true if an entry was popped, false if all stacks are empty
     */
    public boolean onBackPressed() {
        LinkedList<BackStackEntry> targetStack = stackManager.getStackForTab(lastSelectedTab);
        // If no entries in the selected stack, search the last non empty stack
        if (CollectionUtils.isEmpty(targetStack)) {
            // In case all stacks are empty there is nothing to pop
            Pair<BottomBarItem, LinkedList<BackStackEntry>> pair = stackManager
                    .getLastNonEmptyStack();
            if (pair == null) {
                return false;
            }
            targetStack = pair.second;
            // Back can move the selection to another tab, the one most recently pushed to, because
            // StackManager.push moves that tab to the end of its map.
            lastSelectedTab = pair.first;
        }
        // LinkedList.pop removes from the head, where push added the newest entry.
        BackStackEntry previousItem = targetStack.pop();
        showFragment(previousItem.toFragment(activity));
        activity.showHideBackButtonToolbar();
        return true;
    }

    /**
     * The SavedState holds StackManager's own map, not a copy, so the stacks are written as they
     * stand when the Parcel is filled.
     */
    public Parcelable saveState() {
        return new SavedState(lastSelectedTab, stackManager.getStacks());
    }

    /**
     * A null argument leaves the current stacks and selected tab as they are; otherwise the
     * restored map replaces StackManager's map as a whole.
     */
    public void restoreState(Parcelable savedState) {
        if (savedState != null) {
            SavedState state = (SavedState) savedState;
            lastSelectedTab = state.getLastSelectedTab();
            stackManager.setStacks(state.getStacks());
        }
    }

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    public int getContentViewId() {
        return contentViewId;
    }

    private void showFragment(Fragment fragment) {
        currentFragment = fragment;
        final FragmentTransaction trxFragment = getSupportFragmentManager().beginTransaction();
        trxFragment.replace(getContentViewId(), fragment);
        // Runs the transaction synchronously, so the new fragment is in place when this returns,
        // and it does not throw when the manager's state is already saved.
        trxFragment.commitNowAllowingStateLoss();
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    public void setCurrentFragment(Fragment currentFragment) {
        this.currentFragment = currentFragment;
    }

    private boolean isCurrentTab(BottomBarItem tab) {
        return lastSelectedTab == tab;
    }

    public BottomBarItem getLastSelectedTab() {
        return lastSelectedTab;
    }

    /**
     * The back arrow is wanted exactly when the selected tab has at least one entry to return to.
     */
    public boolean getShouldShowBackArrow() {
        return stackManager.getStackForTab(lastSelectedTab) != null && stackManager.getStackForTab(lastSelectedTab).size() > 0;
    }

    /**
     * Drops each entry's Fragment.SavedState but keeps class names and arguments, so later pops
     * build fragments from their arguments alone.
     */
    public void clearAllSavedStates() {
        Map<BottomBarItem, LinkedList<BackStackEntry>> stacks = stackManager.getStacks();
        for (BottomBarItem bottomBarItem : stacks.keySet()) {
            LinkedList<BackStackEntry> targetStack = stacks.get(bottomBarItem);
            if (!CollectionUtils.isEmpty(targetStack)) {
                for (BackStackEntry backStackEntry : targetStack) {
                    backStackEntry.emptySavedState();
                }
            }
        }
    }

    /**
     * Parcel layout: the selected tab, the key count, every key as a Serializable, then one Bundle
     * per key holding that tab's entries under "stack". Keys are written in map order and read
     * back into a LinkedHashMap, so the order getLastNonEmptyStack relies on survives.
     */
    static class SavedState implements Parcelable {

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        private final BottomBarItem lastSelectedTab;
        private final Map<BottomBarItem, LinkedList<BackStackEntry>> stacks;

        public SavedState(BottomBarItem lastSelectedTab, Map<BottomBarItem, LinkedList<BackStackEntry>> stacks) {
            this.lastSelectedTab = lastSelectedTab;
            this.stacks = stacks;
        }

        SavedState(Parcel in) {
            List<BottomBarItem> itemsInMap = new ArrayList<>();
            lastSelectedTab = (BottomBarItem) in.readSerializable();
            int mapSize = in.readInt();

            stacks = new LinkedHashMap<>();
            for (int i = 0; i < mapSize; i++) {
                itemsInMap.add((BottomBarItem) in.readSerializable());
            }
            for (BottomBarItem bottomBarItem : itemsInMap) {
                // The Bundle holds BackStackEntry Parcelables, so it needs that class's loader to
                // rebuild them.
                Bundle bundledList = in.readBundle(BackStackEntry.class.getClassLoader());
                ArrayList<BackStackEntry> backStackEntries = bundledList
                        .getParcelableArrayList("stack");

                stacks.put(bottomBarItem, new LinkedList<>(backStackEntries));
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            List<BottomBarItem> stackKeys = new ArrayList<>(stacks.keySet());

            dest.writeSerializable(this.lastSelectedTab);
            dest.writeInt(stackKeys.size());
            for (BottomBarItem stackKey : stackKeys) {
                dest.writeSerializable(stackKey);
            }

            for (BottomBarItem stackKey : stackKeys) {
                Bundle currentStackAsBundle = new Bundle();
                currentStackAsBundle.putParcelableArrayList("stack", new ArrayList<>(stacks.get(stackKey)));
                dest.writeBundle(currentStackAsBundle);
            }
        }

        public BottomBarItem getLastSelectedTab() {
            return lastSelectedTab;
        }

        public Map<BottomBarItem, LinkedList<BackStackEntry>> getStacks() {
            return stacks;
        }
    }
}
