package unnamed;

import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

/**
 * Options carrying an optional API name. Two instances are equal exactly when their names are
 * equal, and two null names count as equal.
 */
public class ApiOptions implements ClientApi.HasApiOptions {

    /**
     * Options with no API name set.
     */
    @RecentlyNonNull
    public static final ApiOptions DEFAULT = builder().build();

    /** The API name, or null if none was set. */
    public final String apiName;

    private ApiOptions(String apiName) {
        this.apiName = apiName;
    }

    /**
     * Returns a new ApiOptions.Builder.
     *
     * @return a new ApiOptions.Builder.
     */
    @RecentlyNonNull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Bundles up the API name under the key "api", if it is set.
     *
     * @return the bundled up arguments.
     */
    @RecentlyNonNull
    public final Bundle toBundle() {
        // With no name set, the bundle comes back empty rather than holding a null "api" entry.
        Bundle bundle = new Bundle();
        String name = apiName;
        if (name != null) {
            bundle.putString("api", name);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof ApiOptions)) {
            return false;
        }

        ApiOptions apiOptions = (ApiOptions) o;
        // Equality and the hash use only apiName, so DEFAULT equals any options built without a
        // name.
        return Objects.equal(apiName, apiOptions.apiName);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(apiName);
    }

    /** Builder for ApiOptions. */
    public static class Builder {

        /** The apiName for the built options. */
        public String apiName;

        private Builder() {
        }

        /** Returns a new ApiOptions object with this builder. */
        @RecentlyNonNull
        public ApiOptions build() {
            // Takes the name the builder holds at this moment, so later changes to the builder
            // leave the built options unchanged.
            return new ApiOptions(apiName);
        }

    }
}
