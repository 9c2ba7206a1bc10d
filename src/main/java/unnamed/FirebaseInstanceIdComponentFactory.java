/*
 * Creates a FirebaseInstanceId from five dependencies fetched by class from the container passed
 * to a; INSTANCE is the shared factory.
 */
package unnamed;

import com.google.firebase.heartbeatinfo.HeartBeatInfo;
import com.google.firebase.iid.FirebaseInstanceId;

public final class FirebaseInstanceIdComponentFactory implements ld7 {
    public static final ld7 INSTANCE = new FirebaseInstanceIdComponentFactory();

    @Override
    public final Object a(jd7 container) {
        return new FirebaseInstanceId(container.get(xb7.class), container.get(fl7.class), container.get(er7.class), container.get(HeartBeatInfo.class), container.get(bo7.class));
    }
}
