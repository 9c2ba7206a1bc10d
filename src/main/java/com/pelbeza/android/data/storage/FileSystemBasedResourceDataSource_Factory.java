/*
 * Dagger factory that builds FileSystemBasedResourceDataSource from a provider of Application.
 */
package com.pelbeza.android.data.storage;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FileSystemBasedResourceDataSource_Factory implements Factory<FileSystemBasedResourceDataSource> {
    private final Provider<Application> applicationProvider;

    @Override
    public final FileSystemBasedResourceDataSource get() {
        // Each get call builds a new instance, which resolves the content folder again in its
        // constructor.
        return provideInstance(this.applicationProvider);
    }

    public FileSystemBasedResourceDataSource_Factory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    /**
     * Asks the provider for the Application at call time.
     */
    public static FileSystemBasedResourceDataSource provideInstance(Provider<Application> applicationProvider) {
        return new FileSystemBasedResourceDataSource(applicationProvider.get());
    }

    /**
     * Only wraps the provider; no instance is built until get is called.
     */
    public static FileSystemBasedResourceDataSource_Factory create(Provider<Application> applicationProvider) {
        return new FileSystemBasedResourceDataSource_Factory(applicationProvider);
    }

    /**
     * Builds directly from a given Application without going through a provider.
     */
    public static FileSystemBasedResourceDataSource newFileSystemBasedResourceDataSource(Application application) {
        return new FileSystemBasedResourceDataSource(application);
    }
}
