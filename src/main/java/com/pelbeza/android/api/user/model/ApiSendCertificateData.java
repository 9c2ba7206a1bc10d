package com.pelbeza.android.api.user.model;

import com.google.gson.annotations.SerializedName;

/**
 * The body that sends a certificate's file for the user: its name and its encoded content.
 */
public class ApiSendCertificateData {
    @SerializedName("name")
    private final String name;
    @SerializedName("certificate")
    private final String certificate;

    public ApiSendCertificateData(String name, String certificate) {
        this.name = name;
        this.certificate = certificate;
    }
}
