package com.pelbeza.android.settings;

import com.pelbeza.android.settings.edituser.aboutme.EditUserAboutMeActivity;

import unnamed.Injector;

/**
 * Injects EditUserAboutMeActivity; adds nothing beyond the Injector contract.
 */
public interface SettingsModule_EditUserAboutMeActivity$EditUserAboutMeActivitySubcomponent extends Injector<EditUserAboutMeActivity> {
}
