package com.pelbeza.android.settings;

import com.pelbeza.android.settings.edituser.name.EditUsernameActivity;

import unnamed.Injector;

/**
 * Injects EditUsernameActivity; adds nothing beyond the Injector contract.
 */
public interface SettingsModule_EditUsernameActivity$EditUsernameActivitySubcomponent extends Injector<EditUsernameActivity> {
}
