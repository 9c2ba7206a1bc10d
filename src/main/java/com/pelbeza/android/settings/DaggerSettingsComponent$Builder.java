/*
 * Collects the single required AppComponent and builds the settings component from it.
 * appComponent() throws NullPointerException on null at once, and build() throws
 * IllegalStateException if appComponent() was never called.
 */
package com.pelbeza.android.settings;

import com.pelbeza.android.base_di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSettingsComponent$Builder {
    AppComponent appComponent;

    DaggerSettingsComponent$Builder() {
    }

    public SettingsComponent build() {
        if (appComponent == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        }
        return new DaggerSettingsComponent(this);
    }

    public DaggerSettingsComponent$Builder appComponent(AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }
}
