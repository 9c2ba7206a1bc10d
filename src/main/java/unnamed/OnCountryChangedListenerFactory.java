/*
 * Provider-style factory for OnCountryChangedListener. get() takes a fresh Application from the
 * provider on each call and delegates to CountryModule. The static method lets callers create the
 * listener without a factory instance.
 */
package unnamed;

import android.app.Application;

public final class OnCountryChangedListenerFactory implements Factory<OnCountryChangedListener> {
    public final Provider<Application> applicationProvider;
    public final CountryModule module;

    public OnCountryChangedListenerFactory(CountryModule countryModule, Provider<Application> provider) {
        this.module = countryModule;
        this.applicationProvider = provider;
    }

    public static OnCountryChangedListenerFactory create(CountryModule countryModule, Provider<Application> provider) {
        return new OnCountryChangedListenerFactory(countryModule, provider);
    }

    public static OnCountryChangedListener providesOnCountryChangedListener(CountryModule countryModule, Application application) {
        OnCountryChangedListener listener = countryModule.providesOnCountryChangedListener(application);
        // The module's result goes through Preconditions.c with a message stating that this
        // provider may not return null.
        Preconditions.c(listener, "Cannot return null from a non-@Nullable @Provides method");
        return listener;
    }

    @Override
    public OnCountryChangedListener get() {
        // No caching happens here, so each get() asks the module again.
        return providesOnCountryChangedListener(this.module, this.applicationProvider.get());
    }
}
