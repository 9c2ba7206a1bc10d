/*
 * Passes each updated premium user to the course view along with the course and interface
 * languages fixed at construction. Intrinsics.checkNotNull throws when any constructor argument or
 * emitted user is null, so the view always receives non-null values.
 */
package com.pelbeza.android.presentation.course.navigation;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.domain.BaseObservableObserver;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumUserUpdatedObserver extends BaseObservableObserver<User> {

    private final CourseView view;
    private final Language courseLanguage;
    private final Language interfaceLanguage;

    public PremiumUserUpdatedObserver(CourseView view, Language courseLanguage, Language interfaceLanguage) {
        Intrinsics.checkNotNull(view, "view");
        Intrinsics.checkNotNull(courseLanguage, "courseLanguage");
        Intrinsics.checkNotNull(interfaceLanguage, "interfaceLanguage");

        this.view = view;
        this.courseLanguage = courseLanguage;
        this.interfaceLanguage = interfaceLanguage;
    }

    @Override
    public void onNext(User user) {
        Intrinsics.checkNotNull(user, "user");

        view.onUserUpdatedToPremium(user, courseLanguage, interfaceLanguage);
    }
}
