/*
 * Abstract Dagger-Android builder for the EditUsernameActivity injector subcomponent, adding no
 * members of its own.
 */
package com.pelbeza.android.settings;

import com.pelbeza.android.settings.edituser.name.EditUsernameActivity;

import dagger.android.AndroidInjector;

public abstract class SettingsModule_EditUsernameActivity$EditUsernameActivitySubcomponent$Builder extends AndroidInjector.Builder<EditUsernameActivity> {
}
