/*
 * Gson model of an activity with its id, instructions and image references. getImageUrls merges
 * the list field and the single picture field into one list, so callers read images from one
 * place.
 */
package com.pelbeza.android.api.help_others.model;

import com.pelbeza.android.common.collections.CollectionUtils;

import java.util.Collections;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ApiSocialActivityInfo {

    @SerializedName("id")
    private String id;

    @SerializedName("instructions")
    private String instructions;
    @SerializedName("images")
    private List<String> images;
    @SerializedName("picture")
    private String picture;

    public ApiSocialActivityInfo(String id, String instructions, List<String> images, String picture) {
        this.id = id;
        this.instructions = instructions;
        this.images = images;
        this.picture = picture;
    }

    /**
     * Uses images when CollectionUtils.isEmpty says it has entries; otherwise wraps picture in a
     * one-element list, or returns an empty list when picture is null. For example, an empty
     * images list with picture "p" gives ["p"]. The fallback lists come from Collections and
     * cannot be modified.
     */
    public List<String> getImageUrls() {
        if (CollectionUtils.isEmpty(images)) {
            if (picture == null) {
                return Collections.emptyList();
            } else {
                return Collections.singletonList(picture);
            }
        }
        return images;
    }

    /**
     * Returns the instructions value exactly as parsed, with no lookup or conversion.
     */
    public String getInstructionsId() {
        return instructions;
    }
}
