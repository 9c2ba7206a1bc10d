/*
 * Orders items by whether the held UiUserLanguages contains each one, comparing the two membership
 * flags with compareNullable.
 */
package unnamed;

import com.pelbeza.android.domain_model.course.Language;

import java.util.Comparator;

public final class UserLanguagesComparator<T> implements Comparator<T> {
    public final UiUserLanguages languages;

    public UserLanguagesComparator(UiUserLanguages uiUserLanguages) {
        this.languages = uiUserLanguages;
    }

    @Override
    public final int compare(T language, T language2) {
        // Both arguments are cast to Language, so a T of any other type throws ClassCastException.
        return ComparisonUtilsKt.compareNullable(Boolean.valueOf(this.languages.languages().contains((Language) language)), Boolean.valueOf(this.languages.languages().contains((Language) language2)));
    }
}
