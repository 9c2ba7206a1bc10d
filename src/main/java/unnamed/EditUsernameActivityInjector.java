/*
 * Declares the members injector type for EditUsernameActivity, together with a nested Builder that
 * is a MembersInjector2 factory for that same activity.
 */
package unnamed;

import com.pelbeza.android.settings.edituser.name.EditUsernameActivity;

public abstract interface EditUsernameActivityInjector
  extends MembersInjector2<EditUsernameActivity>
{
  public static abstract interface Builder
    extends MembersInjector2.Factory<EditUsernameActivity>
  {}
}
