/*
 * Immutable record of an installation's registration status and tokens, implemented by AutoValue.
 * Each with method copies the entry through toBuilder, changes only the fields for one state
 * change and builds a new entry, so callers must keep the returned value. defaultBuilder starts
 * from ATTEMPT_MIGRATION with zero expiry and zero creation time. The static block builds one
 * default entry when the class loads and discards it.
 */
package unnamed;

import com.google.auto.value.AutoValue;
import com.google.firebase.installations.local.PersistedInstallation.RegistrationStatus;

@AutoValue
public abstract class InstallationEntry {
    static {
        defaultBuilder().build();
    }

    public static Builder defaultBuilder() {
        // Only the three properties not marked Nullable are set here; the string properties stay
        // null.
        AutoValue_InstallationEntry.Builder builder = new AutoValue_InstallationEntry.Builder();
        builder.setTokenCreationEpochInSecs(0L);
        builder.setRegistrationStatus(RegistrationStatus.ATTEMPT_MIGRATION);
        builder.setExpiresInSecs(0L);
        return builder;
    }

    @Nullable
    public abstract String getAuthToken();

    public abstract long getExpiresInSecs();

    @Nullable
    public abstract String getFirebaseInstallationId();

    @Nullable
    public abstract String getFisError();

    @Nullable
    public abstract String getRefreshToken();

    public abstract RegistrationStatus getRegistrationStatus();

    public abstract long getTokenCreationEpochInSecs();

    public boolean isRegistrationError() {
        return getRegistrationStatus() == RegistrationStatus.REGISTER_ERROR;
    }

    /**
     * A fresh default entry counts as needing registration, because its status starts as
     * ATTEMPT_MIGRATION.
     */
    public boolean needsRegistration() {
        return getRegistrationStatus() == RegistrationStatus.NOT_GENERATED || getRegistrationStatus() == RegistrationStatus.ATTEMPT_MIGRATION;
    }

    public boolean isRegistered() {
        return getRegistrationStatus() == RegistrationStatus.REGISTERED;
    }

    public boolean isUnregistered() {
        return getRegistrationStatus() == RegistrationStatus.UNREGISTERED;
    }

    public boolean isMigrating() {
        return getRegistrationStatus() == RegistrationStatus.ATTEMPT_MIGRATION;
    }

    public abstract Builder toBuilder();

    /**
     * j is the expiry in seconds and j2 the creation time. Status and ids are kept, so this can be
     * applied to an entry in any state.
     */
    public InstallationEntry withAuthToken(String str, long j, long j2) {
        Builder builder = toBuilder();
        builder.setAuthToken(str);
        builder.setExpiresInSecs(j);
        builder.setTokenCreationEpochInSecs(j2);
        return builder.build();
    }

    /**
     * Clears only the auth token; expiry and creation time keep their old values.
     */
    public InstallationEntry withoutAuthToken() {
        Builder builder = toBuilder();
        builder.setAuthToken(null);
        return builder.build();
    }

    /**
     * Records the error text and moves the status to REGISTER_ERROR, keeping any existing tokens.
     */
    public InstallationEntry withFisError(String str) {
        Builder builder = toBuilder();
        builder.setFisError(str);
        builder.setRegistrationStatus(RegistrationStatus.REGISTER_ERROR);
        return builder.build();
    }

    public InstallationEntry withNotGenerated() {
        Builder builder = toBuilder();
        builder.setRegistrationStatus(RegistrationStatus.NOT_GENERATED);
        return builder.build();
    }

    /**
     * The argument order differs from the setter order: str is the installation id, str2 the
     * refresh token, j the creation time, str3 the auth token and j2 the expiry.
     */
    public InstallationEntry withRegistered(String str, String str2, long j, String str3, long j2) {
        Builder builder = toBuilder();
        builder.setFirebaseInstallationId(str);
        builder.setRegistrationStatus(RegistrationStatus.REGISTERED);
        builder.setAuthToken(str3);
        builder.setRefreshToken(str2);
        builder.setExpiresInSecs(j2);
        builder.setTokenCreationEpochInSecs(j);
        return builder.build();
    }

    /**
     * Sets the id and the UNREGISTERED status but leaves the tokens and error text as they were.
     */
    public InstallationEntry withUnregistered(String str) {
        Builder builder = toBuilder();
        builder.setFirebaseInstallationId(str);
        builder.setRegistrationStatus(RegistrationStatus.UNREGISTERED);
        return builder.build();
    }

    /** Marks a property that may be left unset or set to null. */
    @interface Nullable {
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract InstallationEntry build();

        public abstract Builder setAuthToken(String str);

        public abstract Builder setExpiresInSecs(long j);

        public abstract Builder setFirebaseInstallationId(String str);

        public abstract Builder setFisError(String str);

        public abstract Builder setRefreshToken(String str);

        public abstract Builder setRegistrationStatus(RegistrationStatus registrationStatus);

        public abstract Builder setTokenCreationEpochInSecs(long j);
    }
}
