/*
 * Dagger-Android injector subcomponent type for ContactUsActivity, declaring nothing beyond
 * AndroidInjector.
 */
package com.pelbeza.android.settings;

import com.pelbeza.android.settings.contactus.ContactUsActivity;

import dagger.android.AndroidInjector;

public interface SettingsModule_ContactUsActivity$ContactUsActivitySubcomponent extends AndroidInjector<ContactUsActivity> {
}
