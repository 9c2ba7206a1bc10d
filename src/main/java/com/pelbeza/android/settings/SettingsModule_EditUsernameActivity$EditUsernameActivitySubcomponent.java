/*
 * Dagger-Android injector subcomponent type for EditUsernameActivity, declaring nothing beyond
 * AndroidInjector's own methods.
 */
package com.pelbeza.android.settings;

import com.pelbeza.android.settings.edituser.name.EditUsernameActivity;

import dagger.android.AndroidInjector;

public interface SettingsModule_EditUsernameActivity$EditUsernameActivitySubcomponent extends AndroidInjector<EditUsernameActivity> {
}
