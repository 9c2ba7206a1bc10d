package com.pelbeza.android.settings;

import com.pelbeza.android.settings.contactus.ContactUsActivity;

import unnamed.Injector;

/**
 * Injects ContactUsActivity; adds nothing beyond the Injector contract.
 */
public interface SettingsModule_ContactUsActivity$ContactUsActivitySubcomponent extends Injector<ContactUsActivity> {
}
