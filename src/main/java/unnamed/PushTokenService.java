/*
 * Declares push-token operations: reading the token, subscribing or unsubscribing a token to a
 * topic, and deleting the token. The operations can raise ApiException.
 */
package unnamed;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public interface PushTokenService {

    String getToken();

    void subscribe(Context context, String topic, String token) throws ApiException;

    void unsubscribe(Context context, String topic, String token) throws ApiException;
    void deleteToken(Context context) throws ApiException;

}
