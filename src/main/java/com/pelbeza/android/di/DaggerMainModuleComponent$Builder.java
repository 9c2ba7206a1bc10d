/*
 * Collects the app component a main module component needs and builds the component, throwing if
 * build is called before an app component has been set.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.base_di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerMainModuleComponent$Builder
{

    AppComponent appComponent;

    public MainModuleComponent build()
    {
        // The setter rejects null, so this is null only when appComponent was never called; build
        // then throws IllegalStateException naming the AppComponent class.
        if (appComponent == null)
        {
            throw new IllegalStateException((new StringBuilder()).append(AppComponent.class.getCanonicalName()).append(" must be set").toString());
        } else
        {
            return new DaggerMainModuleComponent(this);
        }
    }

    public DaggerMainModuleComponent$Builder appComponent(AppComponent appcomponent)
    {
        appComponent = Preconditions.checkNotNull(appcomponent);
        // Returns the builder for chaining; calling the setter again replaces the earlier value.
        return this;
    }

    DaggerMainModuleComponent$Builder()
    {
    }
}
