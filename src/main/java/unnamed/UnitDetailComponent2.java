/*
 * Injection contract for the unit detail screen: a builder takes the activity and the application
 * component and builds a component whose inject accepts any Activity.
 */
package unnamed;

import android.app.Activity;

import com.pelbeza.android.unit_details.ui.UnitDetailActivity;

public interface UnitDetailComponent2 extends ActivityInjector {

    @Override
    void inject(Activity activity);

    public interface Builder {
        Builder activity(UnitDetailActivity unitDetailActivity);

        Builder appComponent(ApplicationComponent applicationComponent);

        UnitDetailComponent2 build();
    }

}
