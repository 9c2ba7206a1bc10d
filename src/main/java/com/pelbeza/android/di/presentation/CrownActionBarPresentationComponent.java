/*
 * Acts as a parent that hands out three narrower components, each built from module instances the
 * caller constructs and passes in. The caller then calls inject on the returned component for its
 * screen: edit profile, course selection or the bottom bar.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.module.presentation.CloseSessionPresentationModule;
import com.pelbeza.android.module.presentation.CourseSelectionPresentationModule;
import com.pelbeza.android.module.presentation.FirstPagePresentationModule;
import com.pelbeza.android.module.presentation.SocialPresentationModule;
import com.pelbeza.android.module.presentation.VoucherCodePresentationModule;

public interface CrownActionBarPresentationComponent {

    /**
     * Both modules must be supplied together; the returned component injects
     * PreferencesUserProfileActivity.
     */
    EditUserProfileComponent getEditUserProfileComponent(CloseSessionPresentationModule closeSessionPresentationModule, VoucherCodePresentationModule voucherCodePresentationModule);

    CourseSelectionPresentationComponent getCourseSelectionComponent(CourseSelectionPresentationModule presentationModule);

    BottomBarComponent getBottomBarComponent(SocialPresentationModule socialPresentationModule, FirstPagePresentationModule firstPagePresentationModule);
}
