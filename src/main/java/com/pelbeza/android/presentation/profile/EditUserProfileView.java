/*
 * Operations that the profile editing presenter and its observers call on the screen: the loading
 * state, user and asset size display, asset removal and upload errors, the "it works" section and
 * the study plan row.
 */
package com.pelbeza.android.presentation.profile;

import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.common.studyplan.StudyPlanStatus;

public interface EditUserProfileView {
    void clearAssetsSize();

    void hideItWorks();

    void hideLoading();

    void onUserFieldsUploaded();

    void populateAssetsSize(long assetsSize);

    void populateUI(User user);

    void showAssetRemovedError();

    void showErrorUploadingUser();

    void showItWorks();

    void showLoading();

    void showStudyPlanRow(StudyPlanStatus studyPlanStatus);
}
