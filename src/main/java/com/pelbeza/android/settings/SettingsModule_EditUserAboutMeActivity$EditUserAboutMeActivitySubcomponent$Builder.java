/*
 * Abstract Dagger-Android builder for the EditUserAboutMeActivity injector subcomponent, adding no
 * members of its own.
 */
package com.pelbeza.android.settings;

import com.pelbeza.android.settings.edituser.aboutme.EditUserAboutMeActivity;

import dagger.android.AndroidInjector;

public abstract class SettingsModule_EditUserAboutMeActivity$EditUserAboutMeActivitySubcomponent$Builder extends AndroidInjector.Builder<EditUserAboutMeActivity> {
}
