/*
 * Lesson content that Gson reads on top of ApiComponentContent: title and description translation
 * ids, a bucket number and a nested images object.
 */
package com.pelbeza.android.api.course.model;

import com.google.gson.annotations.SerializedName;

public class ApiLessonContent extends ApiComponentContent {
    @SerializedName("images") private Image images;
    @SerializedName("title") private String titleTranslationId;
    @SerializedName("description") private String descriptionTranslationId;
    @SerializedName("bucket") private int bucketId;

    public String getTitleTranslationId() {
        return titleTranslationId;
    }

    /**
     * Reads the "thumbnail_256" URL from the nested images object, so it needs "images" to have
     * been present in the JSON.
     */
    public String getImageUrl() {
        return images.imageUrl;
    }

    public String getDescriptionTranslationId() {
        return descriptionTranslationId;
    }

    public int getBucketId() {
        return bucketId;
    }

    static class Image {
        @SerializedName("thumbnail_256") String imageUrl;
    }
}
