/*
 * Opens the new placement welcome screen by starting NewPlacementWelcomeScreenActivity from the
 * given activity with an explicit Intent that carries no extras.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.pelbeza.android.domain_model.onboarding.ui.NewPlacementWelcomeScreenActivity;

public final class PlacementNavigator {

	public static final void launchNewPlacementWelcomeScreenActivity(Activity from) {
		wz8.e(from, "from");
		Intent intent = new Intent(from, NewPlacementWelcomeScreenActivity.class);
		from.startActivity(intent);
	}
}
