package unnamed;

import android.content.Context;

/**
 * Each request carries a "branch" header set to branchName.
 */
public class BranchUrlRequestFactory extends NetworkModule {
    public final Environment2 apiEnvironment;
    public final String branchName;

    public BranchUrlRequestFactory(Environment2 environment, String str) {
        this.apiEnvironment = environment;
        this.branchName = str;
    }

    @Override
    public HttpRequest createRequest(Context context, HttpInterceptor.Chain chain) {
        HttpRequest.Builder builder = newRequestBuilder(context, chain);
        builder.header("branch", this.branchName);
        return builder.build();
    }

    /**
     * The endpoint always comes from apiEnvironment. All three arguments are ignored.
     */
    @Override
    public String provideEndpoint(ApplicationDataSource applicationDataSource, ForceApiFeatureFlag forceApiFeatureFlag, SessionPreferencesDataSource sessionPreferencesDataSource) {
        return this.apiEnvironment.getApiUrl();
    }
}
