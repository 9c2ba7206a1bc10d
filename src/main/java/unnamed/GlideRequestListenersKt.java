/*
 * Adapts Kotlin function callbacks into Glide request listeners. One runs a single action whatever
 * the outcome; the other runs separate actions for a ready resource and a failed load. Every
 * callback returns false, so Glide still does its own handling, such as setting the resource or
 * error drawable on the target.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public final class GlideRequestListenersKt {
    /**
     * The one action runs on each outcome callback, on failure and on ready alike.
     */
    public static final RequestListener<Object> onCompleteListener(final Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        return new RequestListener<Object>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
                action.invoke();
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) {
                action.invoke();
                return false;
            }
        };
    }

    /**
     * Both actions are required to be non-null, even if a caller only cares about one outcome.
     */
    public static final RequestListener<Object> onImageRequestListener(final Function0<Unit> actionOnCompleted, final Function0<Unit> actionOnFailed) {
        Intrinsics.checkNotNullParameter(actionOnCompleted, "actionOnCompleted");
        Intrinsics.checkNotNullParameter(actionOnFailed, "actionOnFailed");
        return new RequestListener<Object>() {
            @Override
            public boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) {
                actionOnCompleted.invoke();
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
                actionOnFailed.invoke();
                return false;
            }
        };
    }
}
