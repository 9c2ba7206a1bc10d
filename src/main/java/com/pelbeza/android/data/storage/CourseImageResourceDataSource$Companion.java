package com.pelbeza.android.data.storage;

import java.net.URL;

import unnamed.DefaultConstructorMarker;
import unnamed.NullChecks;
import unnamed.RegexPattern;

public final class CourseImageResourceDataSource$Companion {
    private CourseImageResourceDataSource$Companion() {
    }

    public CourseImageResourceDataSource$Companion(DefaultConstructorMarker marker) {
        this();
    }

    final String toRelativePath(URL url) {
        String url2 = url.toString();
        NullChecks.checkExpressionValueIsNotNull(url2, "path");
        CharSequence charSequence = url2;
        String path = new RegexPattern("://").replace(charSequence, "/");
        NullChecks.checkExpressionValueIsNotNull(path, "path");
        return path;
    }
}
