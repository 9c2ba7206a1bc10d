/*
 * Dagger Android injector component for RatingPromptOptionsActivity, with a nested factory
 * interface that Dagger uses to create it.
 */
package unnamed;

import com.pelbeza.android.debugoptions.others.RatingPromptOptionsActivity;
import dagger.android.AndroidInjector;

public interface RatingPromptOptionsComponent extends AndroidInjector<RatingPromptOptionsActivity> {

    public interface Builder extends AndroidInjector.Factory<RatingPromptOptionsActivity> {
    }
}
