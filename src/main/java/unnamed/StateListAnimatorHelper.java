/*
 * Static helpers for a view's elevation: one installs a state list animator named by the
 * stateListAnimator attribute, one sets a bounds outline, and one builds an animator that moves
 * elevation between zero and a lift value by view state.
 */
package unnamed;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

public class StateListAnimatorHelper {

    /**
     * Reads the attribute from attrs, defStyleAttr and defStyleRes; the animator is set only if a
     * value exists, and the TypedArray is recycled in finally even when inflation throws. Index 0
     * is the single entry of stateListAnimatorAttrs.
     */
    public static void applyStateListAnimator(View view, AttributeSet attrs, int defStyleAttr,
                                              int defStyleRes) {
        Context context = view.getContext();
        TypedArray a = ThemeEnforcement.h(context, attrs, stateListAnimatorAttrs,
                defStyleAttr, defStyleRes);
        try {
            if (a.hasValue(0)) {
                view.setStateListAnimator(AnimatorInflater.loadStateListAnimator(context,
                        a.getResourceId(0, 0)));
            }
        } finally {
            a.recycle();
        }
    }

    /**
     * The outline follows the view's bounds, which its elevation shadow uses.
     */
    public static void applyBoundsOutline(View view) {
        view.setOutlineProvider(ViewOutlineProvider.BOUNDS);
    }

    /**
     * Apply our elevation. This is similar to setting the {@code stateListAnimator} attribute,
     * i.e. it drives the view's <pre>elevation</pre>.
     *
     * @param liftOnScrollElevation the elevation to apply when enabled, unless liftable and not lifted.
     */
    public static void applyElevation(View view, float liftOnScrollElevation) {
        // Both animated entries share this resource duration; the default entry uses zero.
        Resources res = view.getResources();
        long duration = res.getInteger(MaterialIntegers.app_bar_elevation_anim_duration);

        // Here we create the StateListAnimator
        StateListAnimator sla = new StateListAnimator();

        // StateListAnimator picks the first entry whose states match, so order matters. The minus
        // sign means state_lifted must be absent: an enabled, liftable, unlifted view goes to 0;
        // any other enabled view, such as a lifted one, goes to liftOnScrollElevation; the empty
        // set matches the rest and drops to 0 at once.
        sla.addState(new int[]{android.R.attr.enabled, MaterialAttrs.state_liftable,
                        -MaterialAttrs.state_lifted},
                ObjectAnimator.ofFloat(view, "elevation", 0f).setDuration(duration));

        // Enabled state
        sla.addState(new int[]{android.R.attr.enabled},
                ObjectAnimator.ofFloat(view, "elevation", liftOnScrollElevation)
                        .setDuration(duration));

        // Default state
        sla.addState(new int[0],
                ObjectAnimator.ofFloat(view, "elevation", 0).setDuration(0));

        view.setStateListAnimator(sla);
    }

    public static final int[] stateListAnimatorAttrs = { android.R.attr.stateListAnimator };
}
