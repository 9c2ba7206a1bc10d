package com.pelbeza.android.api.course.model;

import unnamed.ApiField;

public class ApiLessonContent extends ApiComponentContent {
    @ApiField("images") private Image images;
    @ApiField("title") private String titleTranslationId;
    @ApiField("description") private String descriptionTranslationId;
    @ApiField("bucket") private int bucketId;

    public String getTitleTranslationId() {
        return titleTranslationId;
    }

    /**
     * Throws NullPointerException when the response has no "images" object.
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

    /**
     * Only the "thumbnail_256" entry of the images object is mapped; any other variants are
     * ignored.
     */
    static class Image {
        @ApiField("thumbnail_256") String imageUrl;
    }
}
