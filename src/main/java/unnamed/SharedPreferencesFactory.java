/*
 * Supplies SharedPreferences: get() resolves a Context from its provider and passes it to the
 * static method. That method asks AppModule for the preferences and rejects a null result through
 * Preconditions7.checkNotNull with the given message.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPreferencesFactory implements Factory3<SharedPreferences> {
    public final AppModule module;
    public final Provider2<Context> context;

    public SharedPreferencesFactory(AppModule appModule, Provider2<Context> provider) {
        this.module = appModule;
        this.context = provider;
    }

    public static SharedPreferencesFactory create(AppModule appModule, Provider2<Context> provider) {
        return new SharedPreferencesFactory(appModule, provider);
    }

    public static SharedPreferences sharedPreferences(AppModule appModule, Context context) {
        SharedPreferences sharedPreferences = appModule.sharedPreferences(context);
        Preconditions7.checkNotNull(sharedPreferences, "Cannot return null from a non-@Nullable @Provides method");
        return sharedPreferences;
    }

    @Override
    public SharedPreferences get() {
        return sharedPreferences(this.module, this.context.get());
    }
}
