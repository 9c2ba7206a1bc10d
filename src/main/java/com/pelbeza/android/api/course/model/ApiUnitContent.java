/*
 * Unit content on top of ApiComponentContent: a title translation id and nested image URLs in two
 * sizes.
 */
package com.pelbeza.android.api.course.model;

import com.google.gson.annotations.SerializedName;

public class ApiUnitContent extends ApiComponentContent {
    @SerializedName("images") private Images images;
    @SerializedName("title") private String titleTranslationId;

    /**
     * Both image getters read through images, so they need "images" in the JSON; the medium image
     * comes from "tile_1024" and the big one from "fullscreen_2048".
     */
    public String getMediumImage() {
        return images.mediumImage;
    }

    public String getBigImage() {
        return images.bigImage;
    }

    public String getTitleTranslationId() {
        return titleTranslationId;
    }

    static class Images {
        @SerializedName("tile_1024") String mediumImage;
        @SerializedName("fullscreen_2048") String bigImage;
    }
}
