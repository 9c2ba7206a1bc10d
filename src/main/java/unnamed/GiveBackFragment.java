/*
 * Runs a screen that lists conversation cards the user can help with, with a skip button and a
 * people image that fades in after a delay. FragmentInjector3 fills the dependency fields in
 * onAttach. onViewCreated then binds the views, sends a viewed event with the activity and
 * exercise ids from the arguments, marks social onboarding as seen, builds the recycler and its
 * adapter, and either asks the presenter for cards or reuses a list kept from an earlier view. The
 * SocialExercisesView callbacks refill the shared exercises list through the mapper and push it to
 * the adapter; a load error shows a toast and finishes the host activity. Skipping and opening
 * details reach the host activity only when it implements SocialScreenListener or
 * ExerciseDetailsOpener.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.domain.reward.ConversationOrigin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class GiveBackFragment extends BaseFragment implements SocialExercisesView, ExerciseInteractionHandler {
    /**
     * Holds the host activity when it implements SocialScreenListener, and null otherwise.
     * onDetach and showExerciseDetails clear it, and after that a skip click only sends the
     * analytics event.
     */
    public SocialScreenListener giveBackListener;
    /**
     * Stays null until the first onViewCreated, and that null is how a first creation is told
     * apart from a view rebuilt on the same fragment instance. A rebuilt view reuses this list
     * through loadExercises.
     */
    public ArrayList<HelpOthersConversation> exercises;
    public GiveBackCardsAdapter adapter;
    public RecyclerView socialCardsRecycler;
    public ImageView peopleImage;
    public Button skipButton;

    /**
     * Computed once, on the first getActivityId call, from the "EXTRA_ACTIIVTY_ID" argument.
     * checkNotNull throws a NullPointerException when the arguments bundle is missing or lacks the
     * key.
     */
    public final Lazy activityId$delegate = LazyKt.lazy((new Function0<String>() {

        @Override
        public final String invoke() {
            Bundle arguments = getArguments();
            String string = arguments != null ? arguments.getString("EXTRA_ACTIIVTY_ID") : null;
            Intrinsics.checkNotNull(string);
            Intrinsics.checkNotNullExpressionValue(string, "arguments?.getString(EXTRA_ACTIIVTY_ID)!!");
            return string;
        }
    }));

    /**
     * Same lazy pattern for the "EXTRA_EXERCISE_ID" argument. It throws on first access if the
     * argument is absent, and the value is then cached for this fragment instance.
     */
    public final Lazy exerciseId$delegate = LazyKt.lazy((new Function0<String>() {

        @Override
        public final String invoke() {
            Bundle arguments = getArguments();
            String string = arguments != null ? arguments.getString("EXTRA_EXERCISE_ID") : null;
            Intrinsics.checkNotNull(string);
            Intrinsics.checkNotNullExpressionValue(string, "arguments?.getString(EXTRA_EXERCISE_ID)!!");
            return string;
        }
    }));

    public AbstractAnalyticsTracker analyticsSender;
    public KAudioPlayer audioPlayer;
    public DownloadMediaUseCase downloadMediaUseCase;
    public GiveBackTitleExperiment giveBackTitleExperiment;
    public ImageLoader2 imageLoader;
    public UserDataStorage sessionPreferences;
    public UserDataStorage sessionPreferencesDataSource;
    public SocialDiscoverMapper socialDiscoverMapper;
    public GiveBackExercisesPresenter socialGiveBackPresenter;
    /**
     * Maps view ids to found views. _$_findCachedViewById creates it on first use, and
     * onDestroyView empties it so that views of a destroyed layout are not returned.
     */
    public HashMap _$_findViewCache;

    public GiveBackFragment() {
        super(RLayoutRes.fragment_give_back);
    }

    // Shows the people image after a short delay.
    public final void animatePeopleImage() {
        // The lambda reads peopleImage when it runs, 500 ms later, rather than when it is
        // scheduled. If the field was never set, it throws UninitializedPropertyAccessException at
        // that point.
        DelayedTasks.runDelayed(TaskLists.of(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                ImageView image = peopleImage;
                if (image == null) Intrinsics.throwUninitializedPropertyAccessException("peopleImage");
                ViewAnimations.showAnimatedDefault(image, 0L, 1, null);
                return Unit.INSTANCE;
            }
        }), 500L);
    }

    public final String getActivityId() {
        return (String) activityId$delegate.getValue();
    }

    public final String getExerciseId() {
        return (String) exerciseId$delegate.getValue();
    }

    /**
     * Each injected field has a getter that throws UninitializedPropertyAccessException, naming
     * the field, when injection has not set it. Each setter rejects null through
     * checkNotNullParameter.
     */
    public final AbstractAnalyticsTracker getAnalyticsSender() {
        AbstractAnalyticsTracker abstractAnalyticsTracker = analyticsSender;
        if (abstractAnalyticsTracker == null) Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
        return abstractAnalyticsTracker;
    }

    public final void setAnalyticsSender(AbstractAnalyticsTracker abstractAnalyticsTracker) {
        Intrinsics.checkNotNullParameter(abstractAnalyticsTracker, "<set-?>");
        analyticsSender = abstractAnalyticsTracker;
    }

    public final KAudioPlayer getAudioPlayer() {
        KAudioPlayer audioPlayer = this.audioPlayer;
        if (audioPlayer == null) Intrinsics.throwUninitializedPropertyAccessException("audioPlayer");
        return audioPlayer;
    }

    public final void setAudioPlayer(KAudioPlayer audioPlayer) {
        Intrinsics.checkNotNullParameter(audioPlayer, "<set-?>");
        this.audioPlayer = audioPlayer;
    }

    public final DownloadMediaUseCase getDownloadMediaUseCase() {
        DownloadMediaUseCase downloadMediaUseCase = this.downloadMediaUseCase;
        if (downloadMediaUseCase == null) Intrinsics.throwUninitializedPropertyAccessException("downloadMediaUseCase");
        return downloadMediaUseCase;
    }

    public final void setDownloadMediaUseCase(DownloadMediaUseCase downloadMediaUseCase) {
        Intrinsics.checkNotNullParameter(downloadMediaUseCase, "<set-?>");
        this.downloadMediaUseCase = downloadMediaUseCase;
    }

    public final GiveBackTitleExperiment getGiveBackTitleExperiment() {
        GiveBackTitleExperiment giveBackTitleExperiment = this.giveBackTitleExperiment;
        if (giveBackTitleExperiment == null) Intrinsics.throwUninitializedPropertyAccessException("giveBackTitleExperiment");
        return giveBackTitleExperiment;
    }

    public final void setGiveBackTitleExperiment(GiveBackTitleExperiment giveBackTitleExperiment) {
        Intrinsics.checkNotNullParameter(giveBackTitleExperiment, "<set-?>");
        this.giveBackTitleExperiment = giveBackTitleExperiment;
    }

    public final ImageLoader2 getImageLoader() {
        ImageLoader2 imageLoader = this.imageLoader;
        if (imageLoader == null) Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
        return imageLoader;
    }

    public final void setImageLoader(ImageLoader2 imageLoader) {
        Intrinsics.checkNotNullParameter(imageLoader, "<set-?>");
        this.imageLoader = imageLoader;
    }

    public final UserDataStorage getSessionPreferences() {
        UserDataStorage sessionPreferences = this.sessionPreferences;
        if (sessionPreferences == null) Intrinsics.throwUninitializedPropertyAccessException("sessionPreferences");
        return sessionPreferences;
    }

    public final void setSessionPreferences(UserDataStorage sessionPreferences) {
        Intrinsics.checkNotNullParameter(sessionPreferences, "<set-?>");
        this.sessionPreferences = sessionPreferences;
    }

    public final UserDataStorage getSessionPreferencesDataSource() {
        UserDataStorage sessionPreferencesDataSource = this.sessionPreferencesDataSource;
        if (sessionPreferencesDataSource == null) Intrinsics.throwUninitializedPropertyAccessException("sessionPreferencesDataSource");
        return sessionPreferencesDataSource;
    }

    public final void setSessionPreferencesDataSource(UserDataStorage sessionPreferencesDataSource) {
        Intrinsics.checkNotNullParameter(sessionPreferencesDataSource, "<set-?>");
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
    }

    public final SocialDiscoverMapper getSocialDiscoverMapper() {
        SocialDiscoverMapper socialDiscoverMapper = this.socialDiscoverMapper;
        if (socialDiscoverMapper == null) Intrinsics.throwUninitializedPropertyAccessException("socialDiscoverMapper");
        return socialDiscoverMapper;
    }

    public final void setSocialDiscoverMapper(SocialDiscoverMapper socialDiscoverMapper) {
        Intrinsics.checkNotNullParameter(socialDiscoverMapper, "<set-?>");
        this.socialDiscoverMapper = socialDiscoverMapper;
    }

    public final GiveBackExercisesPresenter getSocialGiveBackPresenter() {
        GiveBackExercisesPresenter giveBackExercisesPresenter = this.socialGiveBackPresenter;
        if (giveBackExercisesPresenter == null) Intrinsics.throwUninitializedPropertyAccessException("socialGiveBackPresenter");
        return giveBackExercisesPresenter;
    }

    public final void setSocialGiveBackPresenter(GiveBackExercisesPresenter giveBackExercisesPresenter) {
        Intrinsics.checkNotNullParameter(giveBackExercisesPresenter, "<set-?>");
        this.socialGiveBackPresenter = giveBackExercisesPresenter;
    }

    /**
     * Used only when a list survived from an earlier view. A list that CollectionsUtil.isNotEmpty
     * rejects, such as zero cards, is handled like a failed load, so the error toast shows and the
     * activity finishes.
     */
    public final void loadExercises() {
        ArrayList<HelpOthersConversation> arrayList = exercises;
        if (arrayList == null) Intrinsics.throwUninitializedPropertyAccessException("exercices");
        if (CollectionsUtil.isNotEmpty(arrayList)) {
            applyExercisesToAdapter();
        } else {
            showLoadingExercisesError();
        }
    }

    public final void initListeners() {
        FragmentActivity activity = requireActivity();

        // The instanceof check makes an activity without SocialScreenListener give null instead of
        // a ClassCastException, so skip clicks just do not notify it.
        giveBackListener = (activity instanceof SocialScreenListener) ? (SocialScreenListener) activity : null;
        Button button = skipButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("skipButton");
        }
        button.setOnClickListener((new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                onSkipClicked();
            }
        }));
    }

    /**
     * Must run after onViewCreated has bound socialCardsRecycler and onAttach has injected the
     * dependencies, or one of the checks below throws. The filtered language selection from the
     * session must be non-null too.
     */
    public final void setupSocialCardsRecycler() {
        FragmentActivity fragmentActivity = requireActivity();

        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
        ImageLoader2 imageLoader2 = imageLoader;
        if (imageLoader2 == null) Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
        KAudioPlayer audioPlayer = this.audioPlayer;
        if (audioPlayer == null) Intrinsics.throwUninitializedPropertyAccessException("audioPlayer");
        DownloadMediaUseCase downloadMediaUseCase = this.downloadMediaUseCase;
        if (downloadMediaUseCase == null) Intrinsics.throwUninitializedPropertyAccessException("downloadMediaUseCase");
        GiveBackTitleExperiment giveBackTitleExperiment = this.giveBackTitleExperiment;
        if (giveBackTitleExperiment == null) Intrinsics.throwUninitializedPropertyAccessException("giveBackTitleExperiment");
        UserDataStorage sessionPreferences = this.sessionPreferences;
        if (sessionPreferences == null) Intrinsics.throwUninitializedPropertyAccessException("sessionPreferences");
        String filteredLanguagesSelection = sessionPreferences.getFilteredLanguagesSelection();
        Intrinsics.checkNotNullExpressionValue(filteredLanguagesSelection, "sessionPreferences.filteredLanguagesSelection");
        this.adapter = new GiveBackCardsAdapter(fragmentActivity, false, imageLoader2, audioPlayer, downloadMediaUseCase, giveBackTitleExperiment, filteredLanguagesSelection);
        RecyclerView recyclerView = this.socialCardsRecycler;
        if (recyclerView == null) Intrinsics.throwUninitializedPropertyAccessException("socialCardsRecycler");

        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Both spacing values are resource dimensions converted to pixels for the recycler's
        // current display. They are looked up again each time the view is created.
        int generic0 = context.getResources().getDimensionPixelSize(RDimenRes.generic_0);
        Context context1 = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context1, "context");
        int generic24 = context1.getResources().getDimensionPixelSize(RDimenRes.generic_24);
        // The spacing is added as an item decoration on this recycler, and the recycler is rebuilt
        // each time a view is created.
        recyclerView.addItemDecoration(new SpacingItemDecoration(generic0, generic24));
        Context context2 = recyclerView.getContext();

        // LinearLayoutManager with only a context lays the cards out in a vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(context2));
        GiveBackCardsAdapter giveBackCardsAdapter = this.adapter;
        if (giveBackCardsAdapter == null) Intrinsics.throwUninitializedPropertyAccessException("giveBackCorrectionsRecyclerViewAdapter");

        recyclerView.setAdapter(giveBackCardsAdapter);
    }

    /**
     * The skip event is recorded even when no listener is set, so skips after opening details or
     * after detach are still counted.
     */
    public final void onSkipClicked() {
        AbstractAnalyticsTracker abstractAnalyticsTracker = analyticsSender;
        if (abstractAnalyticsTracker == null) Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");

        abstractAnalyticsTracker.giveBackScreenSkipped();
        SocialScreenListener socialScreenListener = this.giveBackListener;
        if (socialScreenListener != null) {
            socialScreenListener.onGiveBackDismissed();
        }
    }

    /**
     * Hands the current exercises list to the adapter, then registers this fragment as the card
     * callback. Cards therefore route their interactions back through this fragment's interface
     * methods.
     */
    public final void applyExercisesToAdapter() {
        GiveBackCardsAdapter giveBackCardsAdapter = adapter;
        if (giveBackCardsAdapter == null) Intrinsics.throwUninitializedPropertyAccessException("giveBackCorrectionsRecyclerViewAdapter");

        ArrayList<HelpOthersConversation> arrayList = exercises;
        if (arrayList == null) Intrinsics.throwUninitializedPropertyAccessException("exercices");

        giveBackCardsAdapter.setExercises(arrayList);
        GiveBackCardsAdapter giveBackCardsAdapter2 = adapter;
        if (giveBackCardsAdapter2 == null) Intrinsics.throwUninitializedPropertyAccessException("giveBackCorrectionsRecyclerViewAdapter");

        giveBackCardsAdapter2.setSocialCardCallback(this);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        final HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Injection runs right after super.onAttach and before onViewCreated, because
        // onViewCreated and the recycler setup read the injected fields at once.
        FragmentInjector3.inject(this);
    }

    @Override
    public View _$_findCachedViewById(int id) {
        // The map is created on first lookup, so a fragment that never looks up a view never
        // allocates it.
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        // A null result from findViewById is still stored, but as null, so the next call for that
        // id searches the view again. With no view present, null comes back and nothing is cached.
        if (view == null) {
            final View fragmentView = getView();
            if (fragmentView == null) {
                return null;
            }
            view = fragmentView.findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference here stops a later skip from calling into an activity that this
        // fragment is no longer attached to.
        giveBackListener = null;
    }

    @Override
    public void onPlayingAudioError() {

    }

    @Override
    public void interactExercise(HelpOthersConversation exerciseSummary, Function0<Unit> onFailed, Function0<Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(exerciseSummary, "exerciseSummary");
        Intrinsics.checkNotNullParameter(onFailed, "onFailed");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        // Passes this fragment on to the interface's shared default implementation. Each of the
        // four interaction methods below works the same way.
        ExerciseInteractionHandler.DefaultImpls.interactExercise(this, exerciseSummary, onFailed, onSuccess);
    }

    @Override
    public void removeExerciseInteraction(String exerciseId, Function0<Unit> onFailed, Function0<Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(exerciseId, "exerciseId");
        Intrinsics.checkNotNullParameter(onFailed, "onFailed");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        ExerciseInteractionHandler.DefaultImpls.removeExerciseInteraction(this, exerciseId, onFailed, onSuccess);
    }

    @Override
    public List<ExerciseInteractionInfo> getAllInteractionsInfoFromDiscoverSocialScreen() {
        return ExerciseInteractionHandler.DefaultImpls.getAllInteractionsInfoFromDiscoverSocialScreen(this);
    }

    @Override
    public List<ExerciseInteractionInfo> getAllInteractionsInfoFromDetailsScreen() {
        return ExerciseInteractionHandler.DefaultImpls.getAllInteractionsInfoFromDetailsScreen(this);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        // The views are bound first because setupSocialCardsRecycler, initListeners and
        // animatePeopleImage, called below, read these fields.
        final View conversationRecyclerView = view.findViewById(R.id.give_back_conversation_recycler_view);

        Intrinsics.checkNotNullExpressionValue(conversationRecyclerView, "view.findViewById(R.id.g…nversation_recycler_view)");
        socialCardsRecycler = (RecyclerView) conversationRecyclerView;
        final View peopleImageView = view.findViewById(R.id.give_back_people);

        Intrinsics.checkNotNullExpressionValue(peopleImageView, "view.findViewById(R.id.give_back_people)");
        peopleImage = (ImageView) peopleImageView;
        final View button = view.findViewById(R.id.skip_button);

        Intrinsics.checkNotNullExpressionValue(button, "view.findViewById(R.id.skip_button)");
        skipButton = (Button) button;
        final AbstractAnalyticsTracker abstractAnalyticsTracker = analyticsSender;
        if (abstractAnalyticsTracker == null) Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");

        // Runs on every view creation, rebuilt views included. It is also the first read of the
        // lazy ids, so missing arguments throw here.
        abstractAnalyticsTracker.giveBackScreenViewed(getActivityId(), getExerciseId());
        UserDataStorage userDataStorage = this.sessionPreferencesDataSource;
        if (userDataStorage == null) Intrinsics.throwUninitializedPropertyAccessException("sessionPreferencesDataSource");

        userDataStorage.setHasSeenSocialOnboarding();
        // The adapter has to exist before any cards are requested, since showLoadingExercises,
        // showSocialCards and loadExercises all read it.
        setupSocialCardsRecycler();
        initListeners();
        animatePeopleImage();
        // On first creation an empty list is installed before loadCards, so that showSocialCards
        // can clear and refill it. Otherwise the kept list is shown again without reloading.
        if (exercises == null) {
            exercises = new ArrayList<>();
            final GiveBackExercisesPresenter giveBackExercisesPresenter = socialGiveBackPresenter;
            if (giveBackExercisesPresenter == null) Intrinsics.throwUninitializedPropertyAccessException("socialGiveBackPresenter");

            giveBackExercisesPresenter.loadCards();
        } else {
            loadExercises();
        }
    }

    @Override
    public void showLoadingExercises() {
        final GiveBackCardsAdapter giveBackCardsAdapter = adapter;
        if (giveBackCardsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("giveBackCorrectionsRecyclerViewAdapter");
        }
        // Throws if the adapter was never set up, which is why onViewCreated builds the recycler
        // before calling loadCards.
        giveBackCardsAdapter.showLoadingCards();
    }

    @Override
    public void showLoadingExercisesError() {
        // Finishing the host activity ends the whole screen, not just this fragment.
        showLoadingErrorToast();
        requireActivity().finish();
    }

    @Override
    public void showExerciseDetails(String exerciseId) {
        Intrinsics.checkNotNullParameter(exerciseId, "exerciseId");
        // Clearing the listener first means a skip click after returning from details records the
        // event but no longer dismisses through the host.
        giveBackListener = null;
        FragmentActivity activity = requireActivity();
        // Details open only when the host activity implements ExerciseDetailsOpener. The give-back
        // source page and conversation origin tag where the navigation came from.
        final ExerciseDetailsOpener exerciseDetailsOpener = activity instanceof ExerciseDetailsOpener ? (ExerciseDetailsOpener) activity : null;
        if (exerciseDetailsOpener != null) {
            FragmentActivity activity2 = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity()");
            exerciseDetailsOpener.openExerciseDetails(activity2, exerciseId, null, SourcePage.give_back_screen, ConversationOrigin.GIVE_BACK_SCREEN);
        }
    }

    @Override
    public void showSocialCards(List<SocialExerciseSummary> exercises) {
        // The contents of the shared list are replaced, not the list object itself. For example, 3
        // old cards followed by 2 incoming summaries leave 2 mapped conversations, which are then
        // handed to the adapter again. This throws if it is called before onViewCreated has
        // created the list.
        Intrinsics.checkNotNullParameter(exercises, "exercises");
        final ArrayList<HelpOthersConversation> arrayList = this.exercises;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exercices");
        }
        arrayList.clear();
        final ArrayList<HelpOthersConversation> arrayList2 = this.exercises;
        if (arrayList2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exercices");
        }
        final SocialDiscoverMapper socialDiscoverMapper = this.socialDiscoverMapper;
        if (socialDiscoverMapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("socialDiscoverMapper");
        }
        arrayList2.addAll(socialDiscoverMapper.lowerToUpperLayer(exercises));
        applyExercisesToAdapter();
    }

    @Override
    public void showUserProfile(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Navigator navigator = getNavigator();

        FragmentActivity activity = requireActivity();

        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // Uses the navigator provided by BaseFragment and tags the opening with the social source
        // page.
        navigator.openUserProfileActivitySecondLevel(activity, userId, SourcePage.social);
    }
}
