/*
 * Abstract Dagger-Android builder for the EditCountryActivity injector subcomponent, adding no
 * members of its own.
 */
package com.pelbeza.android.settings;

import com.pelbeza.android.settings.edituser.country.EditCountryActivity;

import dagger.android.AndroidInjector;

public abstract class SettingsModule_EditCountryActivity$EditCountryActivitySubcomponent$Builder extends AndroidInjector.Builder<EditCountryActivity> {
}
