/*
 * Models a unit node in the course tree: a serializable UiComponent with a title, an image URL and
 * a time estimate, whose class is always unit. getTimeEstimateMins turns the stored estimate into
 * a localized plural string, or null when the estimate is zero.
 */
package com.pelbeza.android.androidcommon.ui.course;

import android.content.Context;

import com.pelbeza.android.androidcommon.R;
import com.pelbeza.android.common.course.enums.ComponentClass;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.model.UiComponent;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class UiUnit extends UiComponent implements Serializable {
    public static final UiUnit$Companion Companion = new UiUnit$Companion(null);
    private final String imageUrl;
    private final String title;
    /**
     * Stores the long constructor argument widened to float.
     */
    private final float timeEstimate;

    public final String getTitle() {
        return this.title;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public UiUnit(String id, String title, boolean firstComponentFlag, boolean secondComponentFlag, ComponentType componentType, long timeEstimate, String imageUrl) {
        super(id, firstComponentFlag, secondComponentFlag, componentType);
        // Run after super has already received the arguments.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(componentType, "componentType");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.title = title;
        this.imageUrl = imageUrl;
        this.timeEstimate = timeEstimate;
    }

    public final String getTimeEstimateMins(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (this.timeEstimate == 0.0f) {
            return null;
        }
        // Divides by 60 and rounds half up to an int: 150 gives 2.5, rounded to 3; 89 gives 1; 20
        // gives 0, which still yields a string.
        int round = Math.round(this.timeEstimate / 60);
        // Passes the count twice: once to pick the plural form and once as the format argument.
        return context.getResources().getQuantityString(R.plurals.estimated_minutes, round, Integer.valueOf(round));
    }

    @Override
    public ComponentClass getComponentClass() {
        return ComponentClass.unit;
    }
}
