/*
 * Tracks navigation for one fragment container of a bottom-bar activity: a stack of BackStackEntry
 * records, the last selected tab and the fragment now shown. switchTab swaps the shown fragment,
 * pushing the current one when the same tab is reselected and clearing the stack when a different
 * tab is picked. onBackPressed pops the newest entry and rebuilds its fragment. replaceFragment is
 * the one place that updates currentFragment and commits the replace. saveState and restoreState
 * carry the tab and the stack through a Parcelable SavedState.
 */
package com.pelbeza.android.base_ui.ui.bottombar

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import unnamed.BottomBarActivity
import java.util.LinkedList

class BottomBarStack(
    private val activity: BottomBarActivity,
    private val supportFragmentManager: FragmentManager,
    private val containerId: Int,
    var stack: LinkedList<BackStackEntry>
) {

    var lastSelectedTab: BottomBarItem? = null
    var currentFragment: Fragment? = null

    /**
     * A null tab is saved as LEARN.
     */
    fun saveState(): Parcelable = SavedState(lastSelectedTab ?: BottomBarItem.LEARN, stack)

    /**
     * A null argument does nothing; any non-null value must be a SavedState or the cast throws.
     */
    fun restoreState(restored: Parcelable?) {
        restored?.let { state ->
            (state as SavedState).run {
                this@BottomBarStack.lastSelectedTab = this.lastSelectedTab
                this@BottomBarStack.stack = this.stack
            }
        }
    }

    /**
     * Returns true when the back press was handled here. With an empty stack, LEARN returns false
     * so the caller can handle the press; any other tab, or a null tab, opens the course page and
     * returns true.
     */
    fun onBackPressed(): Boolean {
        return if (stack.isNotEmpty()) {
            // The popped entry is not pushed back, so each back press moves one entry further down
            // until the stack is empty.
            val lastEntry = stack.removeLast() // pick latest item and remove it from stack
            lastEntry?.let {
                val fragment = it.toFragment(activity as Context)
                replaceFragment(fragment)
                activity.showHideBackButtonToolbar()
                true
            } ?: false
        } else {
            when (lastSelectedTab) {
                BottomBarItem.LEARN -> false
                else -> {
                    activity.openCoursePage()
                    true
                }
            }
        }
    }

    /**
     * FragmentManager throws on commit() once its state is saved, so a tab switch is only allowed
     * before that.
     */
    fun canSwitchTab() = !supportFragmentManager.isStateSaved

    /**
     * A null selection never counts as different, so it can never clear the stack.
     */
    fun isDifferentTab(selectedTab: BottomBarItem?) = selectedTab != null && selectedTab != lastSelectedTab

    /**
     * Compares only the fragment classes, so a new instance of the shown class counts as already
     * open; false when nothing is shown yet.
     */
    fun isAlreadyOpen(fragment: Fragment?): Boolean {
        if (currentFragment == null) return false
        return currentFragment!!.javaClass == fragment?.javaClass
    }

    /**
     * Shows the fragment rebuilt from the oldest entry and then clears the whole stack, root
     * included; does nothing for LEARN or an empty stack.
     */
    fun backToRoot(bottomBarItem: BottomBarItem) {
        when {
            stack.isEmpty() || bottomBarItem == BottomBarItem.LEARN -> return
            else -> {
                val fragment = stack.first.toFragment(activity as Context)
                replaceFragment(fragment)
                cleanStack()
            }
        }
    }

    /**
     * Leaves only the oldest (root) entry in the stack.
     */
    fun clearAllSavedStates() {
        if (stack.isNotEmpty()) {
            val root = stack.first // keep first
            cleanStack()
            stack.add(root) // then put first
        }
    }

    val shouldShowBackArrow: Boolean
        get() = stack.size >= 1

    fun cleanStack() {
        stack.clear()
    }

    /**
     * Also gives Java callers a two-argument overload with addToBackStack = true.
     */
    @JvmOverloads
    fun switchTab(selectedTab: BottomBarItem?, fragment: Fragment, addToBackStack: Boolean = true) {
        if (addToBackStack) {
            if (isDifferentTab(selectedTab)) { // Different tab
                cleanStack()
            } else if (currentFragment != null) { // Same tab
                // Example: on tab A showing F1, switchTab(A, F2) leaves stack [F1] with F2 shown;
                // then switchTab(B, F3) empties the stack and shows F3.
                stack.add(BackStackEntry.create(supportFragmentManager, currentFragment!!))
            }
            replaceFragment(fragment)
            activity.showHideBackButtonToolbar()

            if (selectedTab != null) {
                lastSelectedTab = selectedTab
            }
        }
        else {
            // No entry is pushed and the toolbar is not updated, and the tab is stored even when
            // it is null.
            replaceFragment(fragment)
            lastSelectedTab = selectedTab
        }
    }

    private fun replaceFragment(fragment: Fragment) {
        currentFragment = fragment
        supportFragmentManager.beginTransaction().run {
            replace(containerId, fragment)
            commit()
        }
    }

    /**
     * Parcel layout: an int flag (1 or 0), the tab name only when the flag is 1, the entry count,
     * then each entry.
     */
    class SavedState(val lastSelectedTab: BottomBarItem?, val stack: LinkedList<BackStackEntry>) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            lastSelectedTab?.let {
                dest.writeInt(1)
                dest.writeString(it.name)
            } ?: dest.writeInt(0)
            dest.writeInt(stack.size)
            stack.forEach { dest.writeParcelable(it, flags) }
        }

        class SavedStateCreator : Parcelable.Creator<SavedState> {
            override fun createFromParcel(source: Parcel): SavedState {
                // Fields are read in the same order writeToParcel writes them.
                val tab = if (source.readInt() != 0) BottomBarItem.valueOf(source.readString()!!) else null
                val stackSize = source.readInt()
                val stack = LinkedList<BackStackEntry>()

                var i = stackSize
                // Counts down from the stored size, so a count of 0 reads no entries.
                while (i != 0) {
                    val entry = source.readParcelable<BackStackEntry>(SavedState::class.java.classLoader)!!
                    stack.add(entry)
                    i--
                }

                return SavedState(tab, stack)
            }

            override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField val CREATOR = SavedStateCreator()
        }
    }
}
