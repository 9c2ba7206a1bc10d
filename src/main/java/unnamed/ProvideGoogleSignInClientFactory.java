/*
 * Dependency-injection factory that builds a SignInClient from a context and GoogleSignInOptions
 * taken from two providers, delegating construction to GoogleSignInModule. Nothing is cached, so
 * each get call asks both providers again.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class ProvideGoogleSignInClientFactory implements Factory3<SignInClient> {
    public final Provider2<Context> contextProvider;
    public final Provider2<GoogleSignInOptions> optionsProvider;

    public ProvideGoogleSignInClientFactory(Provider2<Context> contextProvider, Provider2<GoogleSignInOptions> optionsProvider) {
        this.contextProvider = contextProvider;
        this.optionsProvider = optionsProvider;
    }

    @Override
    public SignInClient get() {
        return provideGoogleSignInClient(this.contextProvider.get(), this.optionsProvider.get());
    }

    public static ProvideGoogleSignInClientFactory create(Provider2<Context> contextProvider, Provider2<GoogleSignInOptions> optionsProvider) {
        return new ProvideGoogleSignInClientFactory(contextProvider, optionsProvider);
    }

    public static SignInClient provideGoogleSignInClient(Context context, GoogleSignInOptions googleSignInOptions) {
        // A null result from the module is rejected with this message; otherwise the result is
        // cast to SignInClient.
        return (SignInClient) Preconditions7.checkNotNull(GoogleSignInModule.provideGoogleSignInClient(context, googleSignInOptions), "Cannot return null from a non-@Nullable @Provides method");
    }
}
