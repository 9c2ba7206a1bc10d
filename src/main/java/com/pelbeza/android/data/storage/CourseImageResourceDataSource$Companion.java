/*
 * Holds the helper that turns an image URL into a path relative to the per-language course image
 * folder.
 */
package com.pelbeza.android.data.storage;

import java.net.URL;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class CourseImageResourceDataSource$Companion {
    private CourseImageResourceDataSource$Companion() {
    }

    public CourseImageResourceDataSource$Companion(DefaultConstructorMarker marker) {
        this();
    }

    final String toRelativePath(URL url) {
        String urlString = url.toString();
        Intrinsics.checkNotNullExpressionValue(urlString, "path");
        String path = new Regex("://").replace(urlString, "/");
        Intrinsics.checkNotNullExpressionValue(path, "path");
        return path;
    }
}
