/*
 * Client for the dynamic links service API, which takes no options. The constructor passes the
 * static API descriptor, default settings and null for the third argument.
 */
package unnamed;

import android.content.Context;

public final class DynamicLinksClient extends ServiceClient<ServiceApi.Options.NoOptions> {

    public static final ServiceApi.ClientKey<DynamicLinksServiceClient> clientKey = new ServiceApi.ClientKey<>();

    public static final ServiceApi.ClientBuilder<DynamicLinksServiceClient, ServiceApi.Options.NoOptions> clientBuilder =
            new DynamicLinksClientBuilder();

    /**
     * Declared after the key and builder, so both are already assigned when this static
     * initializer runs.
     */
    public static final ServiceApi<ServiceApi.Options.NoOptions> api =
            new ServiceApi<>("DynamicLinks.API", DynamicLinksClient.clientBuilder, DynamicLinksClient.clientKey);

    public DynamicLinksClient(Context context) {
        super(context, api, null, ServiceClient.Settings.DEFAULT);
    }
}
