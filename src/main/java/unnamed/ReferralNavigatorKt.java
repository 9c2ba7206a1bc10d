/*
 * Opens ReferralHowItWorksActivity with an explicit Intent from the given Activity; a null
 * Activity fails the Kotlin parameter check first.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Intent;

import com.pelbeza.android.referral.ReferralHowItWorksActivity;

public final class ReferralNavigatorKt
{
  public static final void launchReferralHowItWorksActivity(Activity from)
  {
    Intrinsics.checkNotNullParameter(from, "from");
    from.startActivity(new Intent(from, ReferralHowItWorksActivity.class));
  }
}
