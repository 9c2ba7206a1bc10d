package com.pelbeza.android.domain.navigation;

import com.pelbeza.android.common.course.helper.CourseComponentIdentifier;
import com.pelbeza.android.domain.CourseIdentifierInteractionArgument;

/**
 * Identifies the current component. When searchOnlyFreeComponents is true, components without
 * allowed access are skipped.
 */
public class LoadNextComponentUseCase$InteractionArgument extends CourseIdentifierInteractionArgument {
    private final boolean searchOnlyFreeComponents;

    public LoadNextComponentUseCase$InteractionArgument(CourseComponentIdentifier courseComponentIdentifier, boolean searchOnlyFreeComponents) {
        super(courseComponentIdentifier);
        this.searchOnlyFreeComponents = searchOnlyFreeComponents;
    }

    public boolean isSearchOnlyFreeComponents() {
        return searchOnlyFreeComponents;
    }
}
