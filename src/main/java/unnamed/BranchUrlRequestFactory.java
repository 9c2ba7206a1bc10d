package unnamed;

import com.pelbeza.android.api.ApiModule;
import com.pelbeza.android.common.environment.model.Environment;

/**
 * The network module of a chosen environment: every call goes to its API address.
 */
public class BranchUrlRequestFactory extends ApiModule {
    public final Environment apiEnvironment;
    public final String branchName;

    public BranchUrlRequestFactory(Environment environment, String branchName) {
        this.apiEnvironment = environment;
        this.branchName = branchName;
    }

    /**
     * The endpoint always comes from apiEnvironment.
     */
    @Override
    public String provideEndpoint() {
        return this.apiEnvironment.getApiUrl();
    }
}
