package unnamed;

import com.pelbeza.android.debugoptions.others.RatingPromptOptionsActivity;

/**
 * Member injection for RatingPromptOptionsActivity; Builder is the matching factory type.
 */
public interface RatingPromptOptionsComponent extends MembersInjector2<RatingPromptOptionsActivity> {

    public interface Builder extends MembersInjector2.Factory<RatingPromptOptionsActivity> {
    }
}
