package com.pelbeza.android.settings;

import com.pelbeza.android.settings.contactus.ContactUsActivity;

import unnamed.InjectorBuilder;

/**
 * Builds injectors for ContactUsActivity through the InjectorBuilder contract.
 */
public abstract class SettingsModule_ContactUsActivity$ContactUsActivitySubcomponent$Builder extends InjectorBuilder<ContactUsActivity> {
}
