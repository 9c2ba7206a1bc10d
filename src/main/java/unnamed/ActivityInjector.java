package unnamed;

import android.app.Activity;

/**
 * Injects members into the given {@link Activity}.
 */
public interface ActivityInjector extends Injector {

    /**
     * Narrows inject to Activity, so implementations take the concrete type.
     */
    @Override
    void inject(Activity activity);

}
