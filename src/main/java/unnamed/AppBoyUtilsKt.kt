/*
 * Registers the device for push messages with Appboy on a background IO coroutine. It switches
 * Appboy to the given user id, gets a push token from Huawei's service or from Firebase depending
 * on isHuawei, logs the token and hands it to Appboy. The function returns at once, and any
 * exception raised along the way is caught and dropped.
 */
package unnamed

import android.content.Context
import com.appboy.Appboy
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging
import com.huawei.agconnect.config.AGConnectServicesConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

fun forceRegistration(
        id: String,
        fcmSenderId: String,
        ctx: Context,
        isHuawei: Boolean
) {
    GlobalScope.launch(Dispatchers.IO) {
        try {
            val appboyInstance = Appboy.getInstance(ctx)
            // The inner async runs on GlobalScope's default dispatcher; await suspends the outer
            // IO coroutine until it ends, so its exceptions reach the catch below.
            val def = GlobalScope.async {
                appboyInstance.changeUser(id)
                if (isHuawei) {
                    // The Huawei app id is read from the AGConnect config under "client/app_id"
                    // and passed to getToken with the "HCM" scope.
                    val appId = AGConnectServicesConfig.fromContext(ctx).getString("client/app_id")
                    val token = HuaweiInstanceId.getInstance(ctx).getToken(appId, "HCM")
                    logWithTimber("Huawei Push Token", token)
                    appboyInstance.registerAppboyPushMessages(token)
                } else {
                    val instanceID = FirebaseInstanceId.getInstance()
                    // The !! throws if Firebase returns a null token; the catch swallows that
                    // exception, so no token is registered.
                    val token = instanceID.getToken(fcmSenderId, FirebaseMessaging.INSTANCE_ID_SCOPE)!!
                    logWithTimber("Firebase Push Token", token)
                    appboyInstance.registerAppboyPushMessages(token)
                }
            }
            def.await()
        } catch (ignored: Exception) {
            // Push registration failures are ignored
        }
    }
}
