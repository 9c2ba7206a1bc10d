/*
 * Reports the course as monolingual when the interface language is the very same Language instance
 * as the user's last learning language in session storage, which is read on each call.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.domain_model.course.Language;

public final class MonolingualChecker implements MonolingualCourseChecker {
    public final Language interfaceLanguage;
    public final UserDataStorage sessionPreferences;

    public MonolingualChecker(Language language, UserDataStorage userDataStorage) {
        Intrinsics.checkNotNullParameter(language, "interfaceLanguage");
        Intrinsics.checkNotNullParameter(userDataStorage, "sessionPreferences");
        this.interfaceLanguage = language;
        this.sessionPreferences = userDataStorage;
    }

    @Override
    public boolean isMonolingual() {
        // Identity comparison; a null stored language gives false because the interface language
        // is never null.
        return this.interfaceLanguage == this.sessionPreferences.getLastLearningLanguage();
    }
}
