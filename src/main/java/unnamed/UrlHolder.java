/*
 * Serializable wrapper around one URL string. Equality and hash depend only on that string, and
 * two null URLs count as equal.
 */
package unnamed;

import java.io.Serializable;

public class UrlHolder
implements Serializable {
    public final String url;

    public UrlHolder(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires the exact same class, so a subclass instance never equals a UrlHolder.
        if (other != null && UrlHolder.class == other.getClass()) {
            UrlHolder holder = (UrlHolder) other;
            String url = this.url;
            return url != null ? url.equals(holder.url) : holder.url == null;
        }
        return false;
    }

    public String getUrl() {
        return this.url;
    }

    @Override
    public int hashCode() {
        String url = this.url;
        // A null URL hashes to 0, matching the equality rule for nulls.
        int hash = url != null ? url.hashCode() : 0;
        return hash;
    }
}
