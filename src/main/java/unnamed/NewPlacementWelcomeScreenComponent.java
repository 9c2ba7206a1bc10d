/*
 * Component contract for the placement welcome screen. Its Builder takes the activity, the
 * application component and the screen module. build returns the component, whose inject accepts
 * any Activity.
 */
package unnamed;

import android.app.Activity;

import com.pelbeza.android.domain_model.onboarding.ui.NewPlacementWelcomeScreenActivity;

public interface NewPlacementWelcomeScreenComponent extends ActivityComponent {

    public interface Builder {
        Builder activity(NewPlacementWelcomeScreenActivity activity);

        Builder appComponent(ApplicationComponent appComponent);

        NewPlacementWelcomeScreenComponent build();

        Builder newPlacementWelcomeScreenView(NewPlacementWelcomeScreenModule newPlacementWelcomeScreenView);
    }

    @Override
    void inject(Activity activity);
}
