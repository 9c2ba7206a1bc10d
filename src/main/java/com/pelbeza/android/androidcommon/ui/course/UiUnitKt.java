/*
 * Finds the index of the first child of a unit whose progress is not completed.
 */
package com.pelbeza.android.androidcommon.ui.course;

import com.pelbeza.android.common.course.model.UiComponent;
import com.pelbeza.android.common.progress.model.Progress;

import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UiUnitKt {
    /**
     * Returns -1 for a unit with no children, since the last index of an empty list is -1. If
     * every child is completed it returns the last index.
     */
    public static final int findFirstUncompletedActivityIndex(UiUnit uiUnit) {
        Intrinsics.checkNotNullParameter(uiUnit, "$receiver");
        List<UiComponent> children = uiUnit.getChildren();
        Intrinsics.checkNotNullExpressionValue(children, "children");
        List<UiComponent> allChildren = uiUnit.getChildren();
        Intrinsics.checkNotNullExpressionValue(allChildren, "children");
        int firstUncompletedIndex = CollectionsKt.getLastIndex(allChildren);
        // Walks backwards so the lowest uncompleted index is kept; falls back to the last index.
        if (!children.isEmpty()) {
            ListIterator<UiComponent> listIterator = children.listIterator(children.size());
            while (listIterator.hasPrevious()) {
                int previousIndex = listIterator.previousIndex();
                UiComponent component = listIterator.previous();
                Intrinsics.checkNotNullExpressionValue(component, "component");
                // Each child must have a non-null progress; a null one throws here.
                Progress progress = component.getProgress();
                Intrinsics.checkNotNullExpressionValue(progress, "component.progress");
                // Each uncompleted child overwrites the result, so the lowest wins: for completion
                // [true, false, true, false] the walk sets 3, then 1, and returns 1.
                if (!progress.isCompleted()) {
                    firstUncompletedIndex = previousIndex;
                }
            }
        }
        return firstUncompletedIndex;
    }
}
