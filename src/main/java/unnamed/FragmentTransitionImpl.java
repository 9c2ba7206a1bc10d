/*
 * Declares what a fragment transition backend must supply: adding and removing target views,
 * starting a delayed transition, capturing a view as a Parcelable snapshot and building a view
 * from such a snapshot, renaming shared elements, and attaching a shared-element callback.
 * Callback declares no members, so here it serves only as a type.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Parcelable;
import android.view.View;

import java.util.List;
import java.util.Map;

public abstract class FragmentTransitionImpl {

    public interface Callback
    {
    }


    public abstract void addTargets(List<String> transitioningViewNames, List<View> views, List<View> sharedViews);
    public abstract void beginDelayedTransition(List<String> transitioningViewNames, List<View> transitioningViews, List<View> entranceViews);
    public abstract Parcelable createSnapshot(View view, Matrix matrix, RectF savedMatrixRect);
    public abstract View createView(Context context, Parcelable snapshot);
    public abstract void removeTargets(List<View> views);
    public abstract void setNameOverrides(List<String> sharedElementNames, Map<String, View> viewNameMap);
    public abstract void setSharedElementCallback(List<String> sharedElementNames, List<View> viewNames,
                                                  Callback callback);
}
