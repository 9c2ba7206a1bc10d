/*
 * Dagger-Android injector subcomponent type for EditCountryActivity, declaring nothing beyond
 * AndroidInjector.
 */
package com.pelbeza.android.settings;

import com.pelbeza.android.settings.edituser.country.EditCountryActivity;

import dagger.android.AndroidInjector;

public interface SettingsModule_EditCountryActivity$EditCountryActivitySubcomponent extends AndroidInjector<EditCountryActivity> {
}
