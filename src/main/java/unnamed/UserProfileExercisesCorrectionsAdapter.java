/*
 * Lists a user's community exercise posts in a RecyclerView, with one header row above them that
 * shows courseLanguageCode. setExercises stores the list, and getItemCount and getItemViewType map
 * position 0 to the header and every later position p to exercises.get(p - 1). Each
 * ExerciseViewHolder fills its row from a CommunityPost using the adapter's context, image loader,
 * language and audio player. It sends avatar, name and row clicks to the
 * ExerciseInteractionHandler. It also receives audio callbacks from the VoiceAudioPlayerView it
 * creates and passes them outward.
 */
package unnamed;

import android.content.Context;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.domain_model.course.Language;

import java.util.List;
import java.util.Locale;

public class UserProfileExercisesCorrectionsAdapter extends RecyclerView.Adapter {

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder; any other
     * value makes onCreateViewHolder throw.
     */
    private static final int HEADER_TYPE = 0;
    private static final int ITEM_TYPE = 1;
    public final ExerciseInteractionHandler profileNavigator;
    public final AudioPlayerListener audioPlayerListener;
    public final String courseLanguageCode;
    public final Context context;
    /**
     * Null until setExercises is called; while it is null or empty the adapter reports no rows,
     * not even the header.
     */
    public List<CommunityPost> exercises;
    public ImageLoader imageLoader;
    public Language language;
    public KAudioPlayer audioPlayer;
    /**
     * Passed to every ExerciseViewHolder.bind call and from there to CountryNameUtils when the
     * author's country label is built.
     */
    public Boolean showLocalisedCountry;
    /**
     * Handed, together with audioPlayer, to each VoiceAudioPlayerView created for a voice answer.
     */
    public DownloadMediaUseCase audioPlaybackController;

    public UserProfileExercisesCorrectionsAdapter(Context context, ExerciseInteractionHandler profileNavigator,
                                                  AudioPlayerListener audioPlayerListener, ImageLoader imageLoader,
                                                  Language language, KAudioPlayer player,
                                                  DownloadMediaUseCase audioPlaybackController, String courseLanguageCode,
                                                  Boolean showLocalisedCountryField
    ) {
        this.profileNavigator = profileNavigator;
        this.audioPlayerListener = audioPlayerListener;
        this.courseLanguageCode = courseLanguageCode;
        this.imageLoader = imageLoader;
        this.language = language;
        this.audioPlayer = player;
        this.audioPlaybackController = audioPlaybackController;
        this.context = context;
        showLocalisedCountry = showLocalisedCountryField;
    }

    /**
     * Position 0 is the header whatever the list holds; every other position is an exercise row.
     */
    public final boolean isHeaderPosition(int position) {
        return position == 0;
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows, so the header appears only when there is at least
        // one post.
        if (exercises == null || exercises.isEmpty()) {
            return 0;
        }
        // one extra row for the header
        return exercises.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return HEADER_TYPE;
        }

        return ITEM_TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Skips binding when setExercises has not yet supplied a list.
        if (exercises == null) {
            return;
        }

        // The branch is chosen by holder class, not by position; position - 1 skips the header, so
        // with three posts positions 1, 2 and 3 read indices 0, 1 and 2.
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bindHeader();
        } else if (holder instanceof ExerciseViewHolder) {
            ((ExerciseViewHolder) holder).bind(exercises.get(position - 1), showLocalisedCountry);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Rows are inflated with attachToRoot false because RecyclerView attaches item views
        // itself.
        if (type == HEADER_TYPE) {
            View profileContainerView = inflater.inflate(R.layout.item_user_profile_exercises_header, parent, false);
            return new HeaderViewHolder(profileContainerView);
        } else if (type == ITEM_TYPE) {
            View profileContainerView = inflater.inflate(R.layout.item_community_exercise_summary, parent, false);
            // Each holder receives the adapter's navigator and audio listener.
            return new ExerciseViewHolder(profileContainerView, profileNavigator, audioPlayerListener);
        }
        // Reached only for a type other than HEADER_TYPE or ITEM_TYPE, which getItemViewType never
        // returns.
        throw new RuntimeException("Illegal viewType for UserProfileExercisesCorrectionsAdapter");
    }

    /**
     * Only stores the reference and calls no notify method, so the rows on screen change only when
     * the adapter is next notified.
     */
    public void setExercises(List<CommunityPost> communityPostDetails) {
        this.exercises = communityPostDetails;
    }

    /**
     * Declared as an inner, non-static class so bindHeader can read the adapter's
     * courseLanguageCode.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final TextView headerText;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            headerText = itemView.findViewById(R.id.item_header_text);
        }

        public void bindHeader() {
            headerText.setText(courseLanguageCode);
        }
    }

    /**
     * As an inner class it reads the adapter's context, imageLoader, language, audioPlayer and
     * audioPlaybackController. It implements AudioPlayerListener itself so a VoiceAudioPlayerView
     * can report to the row. The row passes playback to the listener it was given and errors to
     * the navigator.
     */
    public class ExerciseViewHolder extends RecyclerView.ViewHolder implements AudioPlayerListener {

        public final View exerciseInfoContainer;
        public final View descriptionContainer;
        public final View feedbackContainer;
        public final ImageView avatarImage;
        public final TextView userNameText;
        public final ImageView languageFlag;
        public final View friendDot;
        public final ExerciseInteractionHandler profileNavigator;
        public final AudioPlayerListener audioPlayerListener;
        public final View mediaPlayerLayout;
        public final ImageView menuButton;
        public final TextView commentsCountText;
        public final View commentsContainer;
        public final RatingBar ratingBar;
        public final TextView votesCountText;
        public final View languageContainer;
        public final TextView answerText;
        public final TextView postedDateText;
        public final TextView userCountryText;
        /**
         * Author of the post last bound; bind sets it and the avatar and user-name clicks read it.
         */
        public ApiAuthor apiAuthor;

        public ExerciseViewHolder(View itemView, ExerciseInteractionHandler profileNavigator, AudioPlayerListener
                audioPlayerListener) {
            super(itemView);
            this.exerciseInfoContainer = itemView.findViewById(R.id.exercise_info_view_container);
            this.descriptionContainer = itemView.findViewById(R.id.social_details_description_container);
            this.feedbackContainer = itemView.findViewById(R.id.social_details_feedback);
            this.avatarImage = itemView.findViewById(R.id.social_details_avatar);
            this.userNameText = itemView.findViewById(R.id.social_details_user_name);
            userCountryText = itemView.findViewById(R.id.social_details_user_country);
            this.answerText = itemView.findViewById(R.id.social_details_answer);
            this.postedDateText = itemView.findViewById(R.id.social_details_posted_date);
            this.commentsCountText = itemView.findViewById(R.id.social_number_of_comments);
            this.commentsContainer = itemView.findViewById(R.id.number_of_comments_container);
            this.ratingBar = itemView.findViewById(R.id.votes_container_details_rating);
            this.votesCountText = itemView.findViewById(R.id.votes_container_number_of_votes);
            this.languageContainer = itemView.findViewById(R.id.exercise_language_container);
            this.languageFlag = itemView.findViewById(R.id.exercise_language_flag);
            this.friendDot = itemView.findViewById(R.id.social_dot_friend);
            this.mediaPlayerLayout = itemView.findViewById(R.id.media_player_layout);
            this.menuButton = itemView.findViewById(R.id.menu);

            // Listeners are registered once per holder and read apiAuthor and the container's tag
            // only when clicked, so a recycled holder reports the post it was most recently bound
            // to.
            avatarImage.setOnClickListener(v -> onUserProfileClick());
            userNameText.setOnClickListener(v -> onUserProfileClick());
            exerciseInfoContainer.setOnClickListener(this::onExerciseClick);
            // Sets the optional parts of the shared summary layout once; bind never changes the
            // visibility of these four views again.
            hideOptionalViews();

            // The listeners above read these fields only when a click happens, so assigning them
            // last has no effect on them.
            this.profileNavigator = profileNavigator;
            this.audioPlayerListener = audioPlayerListener;
        }

        /**
         * The clicked view is exerciseInfoContainer, whose tag bind sets to the post; a missing
         * tag or a tag of any other type makes the click do nothing.
         */
        public final void onExerciseClick(View view) {
            Object tag = view.getTag();
            if (tag instanceof CommunityPost) {
                CommunityPost communityPostDetails = (CommunityPost) tag;
                profileNavigator.showExerciseDetails(communityPostDetails.getId());
            }
        }

        public final void hideOptionalViews() {
            descriptionContainer.setVisibility(View.GONE);
            feedbackContainer.setVisibility(View.GONE);
            menuButton.setVisibility(View.GONE);
            commentsContainer.setVisibility(View.VISIBLE);
        }

        public final void onUserProfileClick() {
            profileNavigator.showUserProfile(apiAuthor.getId());
        }

        /**
         * Hides the text answer and, on every call, creates a new VoiceAudioPlayerView over
         * mediaPlayerLayout with this holder as its listener.
         */
        public final void showVoiceAnswer(CommunityPost post) {
            answerText.setVisibility(View.GONE);
            mediaPlayerLayout.setVisibility(View.VISIBLE);

            VoiceAudioPlayerView voiceAudioPlayerView = new VoiceAudioPlayerView(context, mediaPlayerLayout,
                    audioPlayer, audioPlaybackController);
            voiceAudioPlayerView.populate(post.getVoice(), this);
        }

        /**
         * Shows the answer as text rendered from HTML by HtmlUtils and hides the media player
         * layout.
         */
        public final void showTextAnswer(CommunityPost post) {
            answerText.setVisibility(View.VISIBLE);
            mediaPlayerLayout.setVisibility(View.GONE);

            Spanned htmlAnswerText = HtmlUtils.fromHtml(post.getAnswer());
            answerText.setText(htmlAnswerText);
        }

        public final void setUserCountry(String localisedCountryName) {
            userCountryText.setText(localisedCountryName);
        }

        public final void setFriendVisible(boolean isFriend) {
            friendDot.setVisibility(isFriend ? View.VISIBLE : View.GONE);
        }

        public final void setUserName(String userName) {
            userNameText.setText(userName);
        }

        public final void loadAvatar(String avatar) {
            imageLoader.loadCircular(avatar, avatarImage);
        }

        /**
         * getQuantityString picks the plural form by count and also uses count as the format
         * argument, so 1 and 5 can get different wording, each containing its own number.
         */
        public final void setCommentsCount(int commentsCount) {
            String commentsText = context.getResources().getQuantityString(R.plurals.numberOfComments,
                    commentsCount, commentsCount);

            commentsCountText.setText(commentsText);
        }

        /**
         * SPOKEN posts always use the voice player, PICTURE posts use it only when a voice answer
         * exists, and every other type shows text; both answer views get their visibility set each
         * time, so a recycled row does not keep the previous layout.
         */
        public final void bindAnswer(CommunityPost post) {
            switch (post.getType()) {
                case SPOKEN: {
                    showVoiceAnswer(post);
                    break;
                }
                case PICTURE: {
                    // picture exercises may be answered either by voice or by text
                    if (post.getVoice() != null) {
                        showVoiceAnswer(post);
                    } else {
                        showTextAnswer(post);
                    }
                    break;
                }
                default: {
                    showTextAnswer(post);
                    break;
                }
            }
        }

        /**
         * Formats the date with the collator locale of the adapter's language; when
         * UiLanguage.Companion.withLanguage returns null, the text is left as it was.
         */
        public final void setPostedDate(long timeStamp) {
            UiLanguage uiLanguage = UiLanguage.Companion.withLanguage(language);
            if (uiLanguage != null) {
                Locale locale = uiLanguage.getCollatorLocale();
                CharSequence socialFormattedDate = SocialDateFormatter.getSocialFormattedDate(context, timeStamp, locale);
                postedDateText.setText(socialFormattedDate);
            }
        }

        /**
         * Takes the post's language, which shadows the adapter field of the same name, and always
         * makes the language container visible.
         */
        public final void setLanguageFlag(Language language) {
            languageContainer.setVisibility(View.VISIBLE);
            UiLanguage uiLanguage = UiLanguage.Companion.withLanguage(language);
            languageFlag.setImageResource(uiLanguage.getCorneredFlag());
        }

        /**
         * The post is set as the container's tag and its author as apiAuthor first, so the click
         * handlers see this post; each later call fills one part of the row, and field is the
         * country-label setting.
         */
        public void bind(CommunityPost post, Boolean field) {
            exerciseInfoContainer.setTag(post);

            ApiAuthor author = post.getAuthor();
            this.apiAuthor = author;

            loadAvatar(author.getSmallAvatar());
            setUserName(author.getName());
            setFriendVisible(author.isFriend());
            // Builds the author's country label from the country code, the country name and the
            // showLocalisedCountry value passed in.
            String localisedCountryName = CountryNameUtils.getLocalisedCountryName(context, apiAuthor.getCountryCode(), apiAuthor.getCountryName(), field);
            setUserCountry(localisedCountryName);
            bindAnswer(post);
            setPostedDate(post.getTimeStampInMillis());
            setCommentsCount(post.getCommentsCount());
            setRating(post.getStarRating());
            setLanguageFlag(post.getLanguage());
        }

        /**
         * Sets the bar to the average star rating and shows the count text as ApiStarRating
         * formats it.
         */
        public final void setRating(ApiStarRating starRating) {
            ratingBar.setRating(starRating.getAverage());

            String formattedRatesText = starRating.getFormattedRateCount();
            votesCountText.setText(formattedRatesText);
        }

        /**
         * Called by the VoiceAudioPlayerView created in showVoiceAnswer, and forwarded to the
         * listener given at construction.
         */
        @Override
        public void onPlayingAudio(VoiceAudioPlayerView voiceAudioPlayerView) {
            audioPlayerListener.onPlayingAudio(voiceAudioPlayerView);
        }

        /**
         * Playback errors go to the ExerciseInteractionHandler, not to the audio listener.
         */
        @Override
        public void onPlayingAudioError() {
            profileNavigator.onPlayingAudioError();
        }
    }

}
