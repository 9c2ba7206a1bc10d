package unnamed;

import android.content.Context;

/**
 * Holds the app-wide parts that screens share: the network monitor, which it starts with the
 * application context the first time a screen hands it one.
 */
public final class ComponentHolder {

    private static final ComponentHolder INSTANCE = new ComponentHolder();

    public static ComponentHolder get() {
        return INSTANCE;
    }

    public void inject(Context context) {
        NetworkMonitor.getInstance().start(context.getApplicationContext());
    }
}
