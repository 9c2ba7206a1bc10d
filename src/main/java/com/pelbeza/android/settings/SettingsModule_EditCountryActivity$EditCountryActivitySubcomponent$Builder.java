package com.pelbeza.android.settings;

import com.pelbeza.android.settings.edituser.country.EditCountryActivity;

import unnamed.InjectorBuilder;

/**
 * Builds injectors for EditCountryActivity through the InjectorBuilder contract.
 */
public abstract class SettingsModule_EditCountryActivity$EditCountryActivitySubcomponent$Builder extends InjectorBuilder<EditCountryActivity> {
}
