/*
 * Answers build and distribution questions about the running app from fixed values, the package
 * name read once at construction, and the stored configuration. The checks build on each other:
 * isFlagship is true only when isSplitApp and isChineseApp are both false, and isSplitApp depends
 * on whether getSpecificLanguage can resolve a Language.
 */
package unnamed;

import android.content.Context;

import com.pelbeza.android.domain_model.course.Language;

public class AppInfo implements ApplicationDataSource {

    public final String packageName;
    public final UserDataStorage configSource;
    public final boolean hmsAvailable;

    public AppInfo(Context context, UserDataStorage configSource) {
        this.configSource = configSource;

        packageName = context.getPackageName();
        hmsAvailable = false;
    }

    @Override
    public boolean isDebuggable() {
        return false;
    }

    @Override
    public boolean isFlagship() {
        return !isSplitApp() && !isChineseApp();
    }

    @Override
    public boolean isSplitApp() {
        // Enum valueOf never returns null, so this is true exactly when getSpecificLanguage
        // resolves a constant; its IllegalStateException becomes false.
        try {
            Language languageName = getSpecificLanguage();
            return languageName != null;
        } catch (IllegalStateException e) {
            return false;
        }
    }

    @Override
    public boolean isChineseApp() {
        return ChineseCountryChecker.isChineseCountryCode(configSource.getConfiguration());
    }

    @Override
    public boolean isHmsAvailable() {
        return hmsAvailable;
    }

    @Override
    public boolean isHmsAvailableOrIsChineseApp() {
        return isChineseApp() || isHmsAvailable();
    }

    @Override
    public Language getSpecificLanguage() {
        try {
            return Language.valueOf("N/A");
        } catch (IllegalArgumentException e) {
            throw new IllegalStateException("Wrong R.string.course_language for this app");
        }
    }

    @Override
    public String getAppStoreName() {
        return "Google";
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    @Override
    public String getPackageEndIdentifier() {
        // Strips the prefix, then keeps the first dot-separated segment: that prefix followed by
        // a.b yields a, and a name without the prefix yields its own first segment.
        return packageName.replace("com.pelbeza.android.", "").split("\\.")[0];
    }
}
