/*
 * Abstract Dagger-Android builder for the EditUserInterfaceLanguageActivity injector subcomponent,
 * adding no members of its own at all.
 */
package com.pelbeza.android.settings;

import com.pelbeza.android.settings.interfacelanguage.EditUserInterfaceLanguageActivity;

import dagger.android.AndroidInjector;

public abstract class SettingsModule_EditUserInterfaceLanguageActivity$EditUserInterfaceLanguageActivitySubcomponent$Builder extends AndroidInjector.Builder<EditUserInterfaceLanguageActivity> {
}
