/*
 * Checked IOException subtype for resource input/output failures, built with or without a message.
 */
package com.pelbeza.android.data.storage;

import java.io.IOException;

public class ResourceIOException extends IOException {
    public ResourceIOException() {
    }

    public ResourceIOException(String message) {
        super(message);
    }
}
