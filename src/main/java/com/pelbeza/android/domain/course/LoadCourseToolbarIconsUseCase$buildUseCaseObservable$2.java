/*
 * Supplies the fallback for the toolbar icon stream: any error that reaches it, whatever its
 * cause, is replaced by the default icon, which depends only on the user's premium flag.
 */
package com.pelbeza.android.domain.course;

import com.pelbeza.android.common.course.enums.CourseToolbarIcon;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

final class LoadCourseToolbarIconsUseCase$buildUseCaseObservable$2<T, R> implements Function<Throwable, CourseToolbarIcon> {
    final LoadCourseToolbarIconsUseCase useCase;

    LoadCourseToolbarIconsUseCase$buildUseCaseObservable$2(LoadCourseToolbarIconsUseCase useCase) {
        this.useCase = useCase;
    }
    
    @Override
    public final CourseToolbarIcon apply(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "it");
        return this.useCase.getDefaultToolbarIcon();
    }
}
