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
        String url2 = url.toString();
        Intrinsics.checkNotNullExpressionValue(url2, "path");
        CharSequence charSequence = url2;
        String path = new Regex("://").replace(charSequence, "/");
        Intrinsics.checkNotNullExpressionValue(path, "path");
        return path;
    }
}
