/*
 * Callback reporting either loaded app version data or a failure to load it.
 */
package unnamed;

public interface VersionStatusListener {
    void onVersionStatusFailed();

    void onVersionStatusLoaded(AppVersionData appVersionData);
}
