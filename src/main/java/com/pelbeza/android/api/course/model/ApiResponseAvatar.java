package com.pelbeza.android.api.course.model;

import unnamed.ApiField;

public class ApiResponseAvatar {
    /**
     * Read from the JSON key "filepath" and returned unchanged.
     */
    @ApiField("filepath") private String filePath;

    public String getFilePath() {
        return filePath;
    }
}
