/*
 * Declares the component that injects dependencies into a CrownActionBarActivity, assembled by its
 * Builder from that activity and an ApplicationComponent.
 */
package unnamed;

import com.pelbeza.android.base_ui.ui.bottombar.CrownActionBarActivity;

public interface ActionBarActivityComponent {
    void inject(CrownActionBarActivity crownActionBarActivity);

    interface Builder {
        Builder activity(CrownActionBarActivity crownActionBarActivity);

        Builder appComponent(ApplicationComponent applicationComponent);

        ActionBarActivityComponent build();
    }
}
