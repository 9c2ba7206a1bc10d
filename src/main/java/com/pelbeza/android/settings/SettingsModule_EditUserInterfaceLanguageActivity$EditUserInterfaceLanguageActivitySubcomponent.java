/*
 * Dagger-Android injector subcomponent type for EditUserInterfaceLanguageActivity, declaring
 * nothing beyond AndroidInjector's own inherited methods.
 */
package com.pelbeza.android.settings;

import com.pelbeza.android.settings.interfacelanguage.EditUserInterfaceLanguageActivity;

import dagger.android.AndroidInjector;

public interface SettingsModule_EditUserInterfaceLanguageActivity$EditUserInterfaceLanguageActivitySubcomponent extends AndroidInjector<EditUserInterfaceLanguageActivity> {
}
