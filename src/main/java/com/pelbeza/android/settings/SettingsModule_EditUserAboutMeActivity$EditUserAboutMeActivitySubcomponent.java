/*
 * Dagger-Android injector subcomponent type for EditUserAboutMeActivity, declaring nothing beyond
 * AndroidInjector's own methods.
 */
package com.pelbeza.android.settings;

import com.pelbeza.android.settings.edituser.aboutme.EditUserAboutMeActivity;

import dagger.android.AndroidInjector;

public interface SettingsModule_EditUserAboutMeActivity$EditUserAboutMeActivitySubcomponent extends AndroidInjector<EditUserAboutMeActivity> {
}
