/*
 * Abstract Dagger-Android builder for the ContactUsActivity injector subcomponent, with no added
 * members.
 */
package com.pelbeza.android.settings;

import com.pelbeza.android.settings.contactus.ContactUsActivity;

import dagger.android.AndroidInjector;

public abstract class SettingsModule_ContactUsActivity$ContactUsActivitySubcomponent$Builder extends AndroidInjector.Builder<ContactUsActivity> {
}
