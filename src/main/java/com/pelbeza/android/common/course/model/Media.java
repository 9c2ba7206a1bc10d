/*
 * Serializable wrapper for a media url, where two media are equal when their urls are equal.
 */
package com.pelbeza.android.common.course.model;

import java.io.Serializable;

public class Media implements Serializable {
    private final String url;

    public Media(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Media media = (Media) o;

        // The comparison is null-safe: two media with null urls are equal, and hashCode gives both
        // 0, which keeps equals and hashCode consistent.
        if (url != null ? !url.equals(media.url) : media.url != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return url != null ? url.hashCode() : 0;
    }
}
