/*
 * Declares the p98 injector and its nested factory for EditUserAboutMeActivity.
 */
package unnamed;

import com.pelbeza.android.settings.edituser.aboutme.EditUserAboutMeActivity;

public interface EditUserAboutMeInjector extends p98<EditUserAboutMeActivity> {
    public interface Factory extends p98.a<EditUserAboutMeActivity> {
    }
}
