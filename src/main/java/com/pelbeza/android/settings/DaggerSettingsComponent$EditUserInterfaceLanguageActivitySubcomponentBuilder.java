/*
 * Stores the EditUserInterfaceLanguageActivity given to seedInstance so build() can insist one was
 * supplied: build throws IllegalStateException if none was, and seedInstance throws
 * NullPointerException for null. The field is private, and the Impl built from this builder
 * injects whatever activity is later passed to inject.
 */
package com.pelbeza.android.settings;

import com.pelbeza.android.settings.interfacelanguage.EditUserInterfaceLanguageActivity;

import dagger.internal.Preconditions;

final class DaggerSettingsComponent$EditUserInterfaceLanguageActivitySubcomponentBuilder extends SettingsModule_EditUserInterfaceLanguageActivity$EditUserInterfaceLanguageActivitySubcomponent$Builder {
    private EditUserInterfaceLanguageActivity editUserInterfaceLanguageActivity;
    final DaggerSettingsComponent component;

    DaggerSettingsComponent$EditUserInterfaceLanguageActivitySubcomponentBuilder(DaggerSettingsComponent component) {
        this.component = component;
    }

    @Override
    public SettingsModule_EditUserInterfaceLanguageActivity$EditUserInterfaceLanguageActivitySubcomponent build() {
        if (editUserInterfaceLanguageActivity == null) {
            throw new IllegalStateException(EditUserInterfaceLanguageActivity.class.getCanonicalName() + " must be set");
        }
        // Passes itself to the Impl constructor, whose initialize reads none of its fields.
        return new DaggerSettingsComponent$EditUserInterfaceLanguageActivitySubcomponentImpl(component, this);
    }

    @Override
    public void seedInstance(EditUserInterfaceLanguageActivity instance) {
        this.editUserInterfaceLanguageActivity = Preconditions.checkNotNull(instance);
    }
}
