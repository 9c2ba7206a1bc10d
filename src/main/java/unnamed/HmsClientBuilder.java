/*
 * Builds the HmsConnectionClient for the push and core APIs, passing the context, settings and
 * connection callbacks through unchanged.
 */
package unnamed;

import android.content.Context;

import com.huawei.hms.api.Api;
import com.huawei.hms.common.internal.AbstractClientBuilder;
import com.huawei.hms.common.internal.BaseHmsClient;
import com.huawei.hms.common.internal.ClientSettings;

import java.util.Arrays;

public class HmsClientBuilder extends AbstractClientBuilder<HmsConnectionClient, Api.ApiOptions.NoOptions> {

    @Override
    public HmsConnectionClient buildClient(Context context, ClientSettings settings,
                                           BaseHmsClient.OnConnectionFailedListener onConnectionFailedListener, BaseHmsClient.ConnectionCallbacks callbacks) {
        // The names go on the settings object before construction so the new client sees them. The
        // caller's settings object is changed in place.
        settings.setApiName(Arrays.asList("HuaweiPush.API", "Core.API"));
        return new HmsConnectionClient(context, settings, onConnectionFailedListener, callbacks);
    }
}
