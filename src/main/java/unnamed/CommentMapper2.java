/*
 * Maps a CommunityPost to a HelpOthersConversation, drawing author details, spoken languages, post
 * language, activity info, counts and rating from the post. The reverse direction throws. The
 * Object-typed overloads cast their argument and forward to the typed ones.
 */
package unnamed;

import com.pelbeza.android.common.help_others.model.ConversationType;

import java.util.ArrayList;
import java.util.List;

public class CommentMapper2 {
    /**
     * The post's language is converted with the shared LanguageMappingsKt.toUi mapping, the same
     * one used for spoken languages.
     */
    public final UiLanguage toUiLanguage(CommunityPost communityPost) {
        return LanguageMappingsKt.toUi(communityPost.getLanguage());
    }

    public final UiActivityInfo toUiActivityInfo(CommunityPost communityPost) {
        LessonContent activityInfo = communityPost.getActivityInfo();
        // Returns null when the post has no activity info, so the resulting conversation can carry
        // a null UiActivityInfo.
        return activityInfo == null ? null : new UiActivityInfo(activityInfo.getInstructions(), activityInfo.getImages());
    }

    /**
     * Produces one UiLanguage per UserLanguage, in input order, in a list presized to the input.
     * An empty input gives an empty list, and a null list throws on size().
     */
    public final List<UiLanguage> toUiLanguages(List<UserLanguage> list) {
        List<UiLanguage> arrayList = new ArrayList<>(list.size());
        for (UserLanguage userLanguage : list) {
            arrayList.add(LanguageMappingsKt.toUi(userLanguage.getLanguage()));
        }
        return arrayList;
    }

    /**
     * Untyped entry point; an argument that is not a CommunityPost fails with ClassCastException.
     */
    public Object lowerToUpperLayer(Object communityPost) {
        return lowerToUpperLayer((CommunityPost) communityPost);
    }

    public HelpOthersConversation lowerToUpperLayer(CommunityPost communityPost) {
        String id = communityPost.getId();
        // The author may be null, in which case the author fields are null and the spoken languages
        // are empty. The user id comes from the post, not from the author.
        ApiAuthor auth = communityPost.getAuthor();
        String userId = communityPost.getAuthorId();
        String smallAvatar = auth == null ? null : auth.getSmallAvatar();
        String name = auth == null ? null : auth.getName();
        String countryName = auth == null ? null : auth.getCountryName();
        List<UiLanguage> spokenLanguages = auth == null ? new ArrayList<>() : toUiLanguages(auth.getSpokenUserLanguages());
        String answer = communityPost.getAnswer();
        UiLanguage language = toUiLanguage(communityPost);
        long timestamp = communityPost.getTimeStamp();
        int commentsCount = communityPost.getCommentsCount();
        ApiStarRating starRating = communityPost.getStarRating();
        ConversationType type = communityPost.getType();
        ApiVoice voice = communityPost.getVoice();
        UiActivityInfo activityInfo = toUiActivityInfo(communityPost);
        // Arguments must follow the constructor's order. Note that the avatar comes before userId,
        // and type sits second, right after id.
        return new HelpOthersConversation(id, type, smallAvatar, userId, name, countryName, spokenLanguages, answer, language, timestamp, commentsCount, starRating, voice, activityInfo);
    }

    /**
     * Untyped entry point; it casts its argument and reaches the typed overload, which throws.
     */
    public Object upperToLowerLayer(Object helpOthersConversation) {
        return upperToLowerLayer((HelpOthersConversation) helpOthersConversation);
    }

    /**
     * Always throws UnsupportedOperationException, so only the post-to-conversation direction is
     * usable.
     */
    public CommunityPost upperToLowerLayer(HelpOthersConversation helpOthersConversation) {
        throw new UnsupportedOperationException();
    }
}
