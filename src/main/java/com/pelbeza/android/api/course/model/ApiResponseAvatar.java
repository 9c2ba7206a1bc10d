/*
 * Gson model of an avatar response that holds only the "filepath" string.
 */
package com.pelbeza.android.api.course.model;

import com.google.gson.annotations.SerializedName;

public class ApiResponseAvatar {
    @SerializedName("filepath") private String filePath;

    public String getFilePath() {
        return filePath;
    }
}
