/*
 * Serializable value holder for a small and an original image URL plus a validity flag, all fixed
 * at construction.
 */
package unnamed;

import java.io.Serializable;

/**
 * Holds the urls of the small and original version of an image.
 */
public final class ImageUrls implements Serializable {
    public final String smallUrl;
    public final String originalUrl;
    public final boolean valid;

    public ImageUrls(String smallUrl, String originalUrl, boolean valid) {
        this.smallUrl = smallUrl;
        this.originalUrl = originalUrl;
        this.valid = valid;
    }

    /**
     * Falls back to originalUrl when no small URL was given, so this returns null only when both
     * URLs are null.
     */
    public final String getSmallUrl() {
        String url = this.smallUrl;
        if (url == null) {
            url = this.originalUrl;
        }
        return url;
    }

    public final String getOriginalUrl() {
        return this.originalUrl;
    }

    public final boolean isValid() {
        return valid;
    }

}
