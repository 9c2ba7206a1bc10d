/*
 * Holds one LinkedList of BackStackEntry per tab in a LinkedHashMap whose order records which tab
 * was pushed to most recently. push reinserts the tab at the end, and getLastNonEmptyStack scans
 * from the end. Example: pushes to A, then B, then A leave the order B, A, so A is found first.
 */
package com.pelbeza.android.ui.bottombar;

import android.content.Context;
import androidx.fragment.app.Fragment;

import com.pelbeza.android.common.collections.CollectionUtils;
import com.pelbeza.android.ui.common.view.BottomBarItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import androidx.core.util.Pair;

public class StackManager {

    private final Context mContext;
    private Map<BottomBarItem, LinkedList<BackStackEntry>> stacks = new LinkedHashMap<BottomBarItem, LinkedList<BackStackEntry>>();

    public StackManager(Context context) {
        mContext = context;
    }

    public LinkedList<BackStackEntry> getStackForTab(BottomBarItem tab) {
        return stacks.get(tab);
    }

    public void push(BottomBarItem tab, BackStackEntry value) {
        LinkedList<BackStackEntry> stack = stacks.remove(tab);
        if (stack == null) {
            stack = new LinkedList<BackStackEntry>();
        }
        stack.push(value);
        stacks.put(tab, stack);
    }

    public Fragment pop(BottomBarItem tab) {
        // The tab must have a non-empty stack: a missing list throws NullPointerException and an
        // empty one throws NoSuchElementException.
        return getStackForTab(tab).pop().toFragment(mContext);
    }

    public Pair<BottomBarItem, LinkedList<BackStackEntry>> getLastNonEmptyStack() {
        List<BottomBarItem> toRemove = new ArrayList<BottomBarItem>(stacks.keySet());
        // The key list is a snapshot walked from the newest key to the oldest; nothing is removed
        // from the map.
        for (int i = toRemove.size() - 1; i >= 0; i--) {
            if (CollectionUtils.isNotEmpty(getStackForTab(toRemove.get(i)))) {
                return Pair.create(toRemove.get(i), getStackForTab(toRemove.get(i)));
            }
        }
        return null;
    }

    /**
     * Returns the live map, which BottomBarStack reads and changes directly.
     */
    public Map<BottomBarItem, LinkedList<BackStackEntry>> getStacks() {
        return stacks;
    }

    public void setStacks(Map<BottomBarItem, LinkedList<BackStackEntry>> stacks) {
        this.stacks = stacks;
    }


}
