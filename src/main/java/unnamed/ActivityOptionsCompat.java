/*
 * Wraps platform ActivityOptions in a type that works on any API level. The static factories
 * return an ActivityOptionsWrapper holding a real ActivityOptions when the running API level
 * supports the requested animation. Otherwise they return a plain base instance. Callers then use
 * toBundle and setLaunchBounds without version checks, because the base class gives a null bundle
 * and ignores launch bounds.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

public class ActivityOptionsCompat {

    /**
     * Scene transitions need API 21. Below that the returned object yields a null bundle, so the
     * activity starts with no shared-element animation.
     */
    public static ActivityOptionsCompat makeSceneTransitionAnimation(
            Activity activity, View sharedElement, String sharedElementName) {
        if (Build.VERSION.SDK_INT >= 21) {
            return new ActivityOptionsWrapper(
                    ActivityOptions.makeSceneTransitionAnimation(activity, sharedElement, sharedElementName));
        } else {
            return new ActivityOptionsCompat();
        }
    }

    public static ActivityOptionsCompat makeCustomAnimation(Context context,
                                                            int enterResId, int exitResId) {
        if (Build.VERSION.SDK_INT >= 16) {
            return new ActivityOptionsWrapper(
                    ActivityOptions.makeCustomAnimation(context, enterResId, exitResId));
        } else {
            return new ActivityOptionsCompat();
        }
    }

    /**
     * A null bundle means no options. Only the wrapper returns real data.
     */
    public Bundle toBundle() {
        return null;
    }

    /**
     * Does nothing and returns this, so chained calls still work on old API levels.
     */
    public ActivityOptionsCompat setLaunchBounds(Rect rect) {
        return this;
    }

    public static class ActivityOptionsWrapper extends ActivityOptionsCompat {
        public final ActivityOptions activityOptions;

        public ActivityOptionsWrapper(ActivityOptions activityOptions) {
            this.activityOptions = activityOptions;
        }

        @Override
        public Bundle toBundle() {
            return activityOptions.toBundle();
        }

        @Override
        public ActivityOptionsCompat setLaunchBounds(Rect rect) {
            // Launch bounds need API 24. Below that the bounds are dropped and this wrapper is
            // returned unchanged.
            if (Build.VERSION.SDK_INT >= 24) {
                return new ActivityOptionsWrapper(activityOptions.setLaunchBounds(rect));
            } else {
                return this;
            }
        }
    }
}
