/*
 * Wraps an Activity after passing it to a null check, and offers typed access to it. Callers
 * should call isFragmentActivity before getFragmentActivity, because that cast throws
 * ClassCastException for a plain Activity.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.RecentlyNonNull;
import androidx.fragment.app.FragmentActivity;

public class ActivityHolder {
   public final Object object;

   public ActivityHolder(@RecentlyNonNull Activity activity) {
      ArgumentChecks.checkNotNull(activity, "Activity must not be null");
      this.object = activity;
   }

   public Activity getActivity() {
      return (Activity)this.object;
   }

   public FragmentActivity getFragmentActivity() {
      return (FragmentActivity)this.object;
   }

   public boolean isFragmentActivity() {
      return this.object instanceof FragmentActivity;
   }

   public final boolean isActivity() {
      return this.object instanceof Activity;
   }
}
