/*
 * Injection component for the social reply screen. Its Builder is given the reply activity and the
 * application component before build creates the component.
 */
package unnamed;

import android.app.Activity;

import com.pelbeza.android.social.details.SocialReplyActivity;

public interface SocialReplyComponent2 extends ActivityComponent {

    /**
     * Accepts any Activity, matching the signature that ActivityComponent declares.
     */
    @Override
    void inject(Activity someSocialReplyActivity);

    interface Builder {
        Builder activity(SocialReplyActivity socialReplyActivity);

        Builder appComponent(ApplicationComponent applicationComponent);

        SocialReplyComponent2 build();
    }
}
