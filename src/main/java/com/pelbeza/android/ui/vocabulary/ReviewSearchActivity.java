/*
 * Search screen over the user's vocabulary. The presenter's phrase list is mapped into searchable
 * entities, kept in entities and shown through a RecyclerView adapter, and text typed in the
 * search field filters and highlights that same list. onCreate wires the click listeners, builds
 * the adapter and layout manager, attaches them to the list, starts the search subscription and
 * asks the presenter to load vocabulary for all strengths. Deleting a word removes it from
 * entities at once and offers an undo, and the presenter's deleteEntity runs from the snackbar's
 * dismiss callback. Favourite changes and deletions set the activity result to RESULT_OK.
 */
package com.pelbeza.android.ui.vocabulary;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.base_ui.AlertToast;
import com.pelbeza.android.base_ui.BaseActionBarActivity;
import com.pelbeza.android.base_ui.listeners.ScrollableLayoutManager;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.en.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AbstractAnalyticsTracker;
import unnamed.AdapterPayloads;
import unnamed.AndroidHelpersKt;
import unnamed.BasePresenter2;
import unnamed.CollectionUtils;
import kotlin.collections.CollectionsKt;
import unnamed.CollectionsKt2;
import io.reactivex.functions.Consumer;
import unnamed.ConsumerWrapper;
import androidx.core.content.ContextCompat;
import unnamed.CustomSnackbar;
import unnamed.Disposable2;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.ImageLoader2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import unnamed.KeyboardUtils;
import kotlin.jvm.internal.Lambda;
import unnamed.LoadingView;
import unnamed.MainModuleComponentKt;
import unnamed.MainThreadSchedulers;
import unnamed.MonolingualCourseChecker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.Reflection;
import unnamed.ReviewEntityDecoration;
import unnamed.ReviewEntityList;
import unnamed.ReviewItemAnimator;
import unnamed.ReviewSearchModule;
import unnamed.RxTextView;
import io.reactivex.schedulers.Schedulers;
import unnamed.SearchableEntity;
import io.reactivex.Single;
import unnamed.SmartReviewVocabAdapter;
import unnamed.SpacingItemDecoration;
import unnamed.SyncTaskScheduler;
import kotlin.Unit;
import unnamed.ViewBindings;
import unnamed.ViewExtensionsKt;
import unnamed.VocabularyPhrase;
import unnamed.VocabularyPresenter;
import unnamed.VocabularyStrengths;

public final class ReviewSearchActivity extends BaseActionBarActivity implements LoadingView {

    /**
     * Property descriptors for the six delegated views, indexed 0 entitiesList, 1 loadingView, 2
     * backButton, 3 searchInput, 4 clearButton, 5 root. Each getter passes its own index, so the
     * order here and the indices in the getters must stay in step.
     */
    public static final KProperty[] $$delegatedProperties;

    /**
     * Built once in setupAdapter and read by every list update. It stays null until then, and each
     * read checks it and throws UninitializedPropertyAccessException if it is still null.
     */
    public AdapterPayloads adapter;

    /**
     * These dependencies are read through null checks that throw. They must be set, and the
     * setters reject null, before setupAdapter and onCreate read them.
     */
    public KAudioPlayer soundPlayer;
    public LinearLayoutManager listLayoutManager;

    public MonolingualCourseChecker monolingualChecker;
    public Language interfaceLanguage;
    public VocabularyPresenter presenter;
    public ImageLoader2 imageLoader;
    /**
     * Subscription to the search field. subscribeToSearchInput disposes the previous one before
     * replacing it, and onDestroy disposes the last one.
     */
    public Disposable2 searchDisposable;
    /**
     * Handle for the mapping started in showAllVocab, disposed in onDestroy.
     */
    public Disposable2 mappingDisposable;
    public final ReadOnlyProperty entitiesList$delegate;
    public final ReadOnlyProperty loadingView$delegate;
    public final ReadOnlyProperty backButton$delegate;
    public final ReadOnlyProperty searchInput$delegate;
    public final ReadOnlyProperty clearButton$delegate;
    public final ReadOnlyProperty root$delegate;
    public HashMap _$_findViewCache;
    /**
     * Full searchable list, read by filterEntities and showAllEntities. The list object is
     * replaced on load, deletion and undo rather than edited, though its entities are changed in
     * place by highlighting and audio flags. It starts empty, so a search before loading matches
     * nothing.
     */
    public List<SearchableEntity> entities = CollectionsKt.emptyList();

    static {
        PropertyReference1Impl localValueProperty = new PropertyReference1Impl(ReviewSearchActivity.class, "entitiesList", "getEntitiesList()Landroidx/recyclerview/widget/RecyclerView;", 0);
        Reflection.property1(localValueProperty);
        PropertyReference1Impl localValueProperty1 = new PropertyReference1Impl(ReviewSearchActivity.class, "loadingView", "getLoadingView()Landroid/view/View;", 0);
        Reflection.property1(localValueProperty1);
        PropertyReference1Impl localValueProperty2 = new PropertyReference1Impl(ReviewSearchActivity.class, "backButton", "getBackButton()Landroid/view/View;", 0);
        Reflection.property1(localValueProperty2);
        PropertyReference1Impl localValueProperty3 = new PropertyReference1Impl(ReviewSearchActivity.class, "searchInput", "getSearchInput()Landroid/widget/EditText;", 0);
        Reflection.property1(localValueProperty3);
        PropertyReference1Impl localValueProperty4 = new PropertyReference1Impl(ReviewSearchActivity.class, "clearButton", "getClearButton()Landroid/view/View;", 0);
        Reflection.property1(localValueProperty4);

        PropertyReference1Impl localValueProperty5 = new PropertyReference1Impl(ReviewSearchActivity.class, "root", "getRoot()Landroid/view/View;", 0);
        Reflection.property1(localValueProperty5);


        $$delegatedProperties = new KProperty[]{
                localValueProperty,
                localValueProperty1,
                localValueProperty2,
                localValueProperty3,
                localValueProperty4,
                localValueProperty5
        };
    }


    /**
     * Each delegate is tied to one layout id, and the getters read it with the descriptor of the
     * same name.
     */
    public ReviewSearchActivity() {
        this.entitiesList$delegate = ViewBindings.bindView(this, R.id.entities_list);
        this.loadingView$delegate = ViewBindings.bindView(this, R.id.loading_view);

        this.backButton$delegate = ViewBindings.bindView(this, R.id.back_button);
        this.searchInput$delegate = ViewBindings.bindView(this, R.id.search_input);
        this.clearButton$delegate = ViewBindings.bindView(this, R.id.clear_button);
        this.root$delegate = ViewBindings.bindView(this, R.id.root);
        new SparseBooleanArray();
    }

    /**
     * Returns the entities that containsText accepts, each re-highlighted for the query. These are
     * the same instances held in entities, so the highlighting changes them wherever they are
     * held. Example: with A "cat", B "dog", C "catch" and query "cat", if containsText accepts A
     * and C, both are cleared, highlighted and returned as [A, C], while B keeps whatever
     * highlighting it had.
     */
    public final List<SearchableEntity> filterEntities(String query) {
        List<SearchableEntity> matching = new ArrayList<>();
        for (SearchableEntity entity : this.entities) {
            if (entity.containsText(query)) {
                matching.add(entity);
            }
        }

        ArrayList<SearchableEntity> highlighted = new ArrayList<>(CollectionsKt2.collectionSizeOrDefault(matching, 10));
        for (SearchableEntity entity : matching) {
            highlightEntity(entity, query);
            highlighted.add(entity);
        }
        return highlighted;
    }

    /**
     * Each view getter reads its delegate with the descriptor at its fixed index in
     * $$delegatedProperties and casts the result to the view type.
     */
    public final View getBackButton() {
        return (View) backButton$delegate.getValue(this, $$delegatedProperties[2]);
    }


    public final View getClearButton() {
        return (View) clearButton$delegate.getValue(this, $$delegatedProperties[4]);
    }

    public final RecyclerView getEntitiesList() {
        return (RecyclerView) this.entitiesList$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final View getLoadingView() {
        return (View) this.loadingView$delegate.getValue(this, $$delegatedProperties[1]);
    }

    public final View getRoot() {
        return (View) root$delegate.getValue(this, $$delegatedProperties[5]);
    }

    public final EditText getSearchInput() {
        return (EditText) searchInput$delegate.getValue(this, $$delegatedProperties[3]);
    }


    /**
     * Empties the cache used by _$_findCachedViewById, and does nothing if no lookup has created
     * the cache yet.
     */
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap == null) {
            return;
        }
        hashMap.clear();
    }

    /**
     * Clears earlier marks before applying the query, so highlighting from a previous query never
     * stays. It uses two resource colors, pelbeza_blue_alpha10 and pelbeza_blue, and returns the
     * same object it was given after changing it in place.
     */
    public final SearchableEntity highlightEntity(SearchableEntity searchableEntity, String str) {
        searchableEntity.clearHighlighting();
        searchableEntity.highlightQuery(str, ContextCompat.getColor(this, R.color.pelbeza_blue_alpha10), ContextCompat.getColor(this, R.color.pelbeza_blue));
        return searchableEntity;
    }

    /**
     * Builds the list adapter around an empty ReviewEntityList and hands it analytics, the audio
     * player, the image loader, the monolingual flag and two callbacks that route back into
     * changeEntityFavouriteStatus and onEntityDeleted. It stores the adapter and a layout manager
     * in fields and only then calls setupRecyclerView, which reads both and would throw if they
     * were still unset.
     */
    public final void setupAdapter() {
        RecyclerView entlist = this.getEntitiesList();

        ArrayList<VocabularyPhrase> dataList = new ArrayList();
        ReviewEntityList dataWrapper = new ReviewEntityList(dataList);
        AbstractAnalyticsTracker analytics = this.getAnalyticsSender();
        KAudioPlayer player = this.soundPlayer;


        // soundPlayer, imageLoader and monolingualChecker must already be set, and a missing one
        // throws here before anything is built.
        if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("soundPlayer");
            throw null;
        }
        ImageLoader2 imageLoader = this.imageLoader;

        if (imageLoader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
            throw null;
        }
        MonolingualCourseChecker monochecker = this.monolingualChecker;

        if (monochecker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("monolingualChecker");
            throw null;
        }
        // Passed to the adapter as a plain boolean, so this argument carries only the state at
        // setup time.
        boolean isMono = monochecker.isMonolingual();

        // Adapts the two-argument callback to changeEntityFavouriteStatus. The generic invoke
        // unboxes the Boolean, forwards the call to the activity held as receiver and returns
        // Unit.
        class FavouriteStatusReference extends FunctionReferenceImpl implements Function2 {

            public FavouriteStatusReference(ReviewSearchActivity reviewSearchActivity) {
                super(2, reviewSearchActivity, ReviewSearchActivity.class, "changeEntityFavouriteStatus", "changeEntityFavouriteStatus(Ljava/lang/String;Z)V", 0);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((String) obj, ((Boolean) obj2).booleanValue());
                return Unit.INSTANCE;
            }

            public final void invoke(String str, boolean z) {
                Intrinsics.checkNotNullParameter(str, "p1");
                ((ReviewSearchActivity) this.receiver).changeEntityFavouriteStatus(str, z);
            }
        }

        FavouriteStatusReference favouriteReference = new FavouriteStatusReference(this);


        // Same forwarding for the one-argument delete callback. It casts the item to
        // VocabularyPhrase and calls onEntityDeleted(VocabularyPhrase).
        class EntityDeletedReference extends FunctionReferenceImpl implements Function1 {

            public EntityDeletedReference(ReviewSearchActivity reviewSearchActivity) {
                super(1, reviewSearchActivity, ReviewSearchActivity.class, "onEntityDeleted", "onEntityDeleted(Lcom/pelbeza/android/common/vocab/UiVocabEntity;)V", 0);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((VocabularyPhrase) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(VocabularyPhrase vocabularyPhrase) {
                Intrinsics.checkNotNullParameter(vocabularyPhrase, "p1");
                ((ReviewSearchActivity) this.receiver).onEntityDeleted(vocabularyPhrase);
            }

        }

        EntityDeletedReference deletedReference = new EntityDeletedReference(this);


        AdapterPayloads item = new AdapterPayloads(entlist, dataWrapper, analytics, player, imageLoader, isMono, null, null, favouriteReference, deletedReference);
        this.adapter = item;

        ScrollableLayoutManager linman = new ScrollableLayoutManager(this);
        // RecyclerView uses this count when the list is nested inside another scrolling list, and
        // here it prefetches 3 items.
        linman.setInitialPrefetchItemCount(3);

        Unit unit = Unit.INSTANCE;

        this.listLayoutManager = linman;

        setupRecyclerView();
    }

    /**
     * Attaches the layout manager, item animator, two decorations and the adapter to the list,
     * then starts listening to the search field. It is called only from setupAdapter, after both
     * fields are set.
     */
    public final void setupRecyclerView() {
        RecyclerView reccy = this.getEntitiesList();

        // Both spacing values are pixel sizes from dimension resources: the horizontal spacing of
        // lesson lists and the continue button's height.
        int dimensionPixelSize = reccy.getResources().getDimensionPixelSize(R.dimen.lesson_recyclerview_horizontal_spacing);
        int dimensionPixelSize2 = reccy.getResources().getDimensionPixelSize(R.dimen.button_square_continue_height);

        LinearLayoutManager linman = this.listLayoutManager;
        if (linman == null) {

            Intrinsics.throwUninitializedPropertyAccessException("listLayoutManager");
            throw null;
        }

        reccy.setLayoutManager(linman);
        reccy.setItemAnimator(new ReviewItemAnimator());

        Context ctxt = reccy.getContext();
        Intrinsics.checkNotNullExpressionValue(ctxt, "context");
        ReviewEntityDecoration ret = new ReviewEntityDecoration(ctxt);

        reccy.addItemDecoration(ret);
        reccy.addItemDecoration(new SpacingItemDecoration(dimensionPixelSize, 0, dimensionPixelSize2));

        AdapterPayloads adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        reccy.setAdapter(adapter);
        // The search subscription starts only after the adapter is attached, because every search
        // result is pushed into that adapter.
        subscribeToSearchInput();
    }

    /**
     * Back closes the screen. Clear empties the search field and hides the clear button that
     * showEmptySearchState made visible, and an empty query is the case in which
     * onSearchTextChanged shows every entity.
     */
    public final void setupClickListeners() {
        View othergate = this.getBackButton();

        View.OnClickListener clist = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ReviewSearchActivity.this.finish();
            }
        };
        othergate.setOnClickListener(clist);


        View clearbutton = this.getClearButton();

        View.OnClickListener clis2 = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ReviewSearchActivity.this.getSearchInput().setText(null);
                ViewExtensionsKt.makeGone(ReviewSearchActivity.this.getClearButton());
            }
        };
        clearbutton.setOnClickListener(clis2);
    }


    /**
     * Passed to the adapter as its delete callback. It reports the deletion, drops the phrase from
     * entities at once so searches stop finding it, and shows a snackbar with an undo action and a
     * dismiss callback that asks the presenter to delete the phrase by id.
     */
    public final void onEntityDeleted(VocabularyPhrase en) {

        AbstractAnalyticsTracker analytics = this.getAnalyticsSender();
        String id = en.getId();

        analytics.sendEntityDeletedFromSmartReview(id);

        // Swaps in an edited copy instead of changing the current list. indexOf compares the
        // phrase against the stored entities with equals. When nothing matches, removedAt is -1,
        // removed is null and entities keeps every item.
        ArrayList<SearchableEntity> remaining = new ArrayList<>(this.entities);
        int removedAt = remaining.indexOf(en);
        SearchableEntity removed = removedAt >= 0 ? remaining.remove(removedAt) : null;
        this.entities = remaining;

        View v = this.getRoot();
        String confirm = this.getString(R.string.smart_review_delete_word_confirmed);

        Intrinsics.checkNotNullExpressionValue(confirm, "getString(R.string.smart…ew_delete_word_confirmed)");

        CustomSnackbar custombar = new CustomSnackbar(this, v, confirm, 0, null);


        // Undo puts the entity back at its old index, clamped to the current size. For example,
        // with removedAt 4 and a list that now holds 3 items, it is appended at index 3. When the
        // earlier lookup found nothing, the list is left as it is and only analytics and the
        // adapter see the undo.
        class UndoDeleteAction extends Lambda implements Function1 {

            public UndoDeleteAction() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((View) obj);
                return Unit.INSTANCE;
            }


            public final void invoke(View v) {
                Intrinsics.checkNotNullParameter(v, "it");
                // Undo puts the phrase back into the adapter and the searchable list and reports
                // the undo. The dismiss callback registered below skips a dismissal by this action.
                if (removed != null) {
                    ArrayList<SearchableEntity> restored = new ArrayList<>(ReviewSearchActivity.this.entities);
                    restored.add(Math.min(removedAt, restored.size()), removed);
                    ReviewSearchActivity.this.entities = restored;
                }
                ReviewSearchActivity.this.getAnalyticsSender().sendUndoEntityDeletedFromSmartReview(en.getId());
                AdapterPayloads adapter = ReviewSearchActivity.this.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapter.add(en);
            }
        }


        UndoDeleteAction str = new UndoDeleteAction();

        custombar.addAction(R.string.smart_review_delete_undo, str);



        // Runs when the snackbar closes. It reads the presenter through getPresenter, so a missing
        // presenter throws only at dismissal time.
        class DeleteOnDismiss extends Lambda implements Function0 {

            DeleteOnDismiss() {
                super(0);
            }

            @Override
            public Object invoke() {
                invoke_2();
                return Unit.INSTANCE;
            }

            public final void invoke_2() {
                ReviewSearchActivity.this.getPresenter().deleteEntity(en.getId());
            }

        }



        DeleteOnDismiss clos2 = new DeleteOnDismiss();

        custombar.addDismissCallback(clos2);

        custombar.show();

        // -1 is Activity.RESULT_OK, and it is set even if the deletion is later undone.
        this.setResult(-1);
    }

    /**
     * Builds the search pipeline from the search field. Text values pass through
     * onSearchTextChanged, then filterEntities, then showResults, and SearchErrorHandler is passed
     * as the error consumer.
     */
    public final void subscribeToSearchInput() {


        // Stage that updates the view state (clear button, loading view or full list) for each
        // text value before filtering.
        class SearchTextListener implements Consumer<CharSequence> {

            @Override
            public final void accept(CharSequence charSequence) {
                ReviewSearchActivity.this.onSearchTextChanged(charSequence.toString());
            }
        }



        SearchTextListener lambda = new SearchTextListener();

        // Stage that turns the query text into the filtered, highlighted list.
        class SearchFilter implements Function<CharSequence, List<? extends SearchableEntity>> {

            @Override
            public final List<SearchableEntity> apply(CharSequence charSequence) {
                Intrinsics.checkNotNullParameter(charSequence, "it");
                return ReviewSearchActivity.this.filterEntities(charSequence.toString());
            }
        }

        SearchFilter idk = new SearchFilter();

        // Final stage, which hands the filtered list to showResults on the activity held as
        // receiver.
        class ShowResultsReference extends FunctionReferenceImpl implements Function1 {

            public ShowResultsReference(ReviewSearchActivity reviewSearchActivity) {
                super(1, reviewSearchActivity, ReviewSearchActivity.class, "showResults", "showResults(Ljava/util/List;)V", 0);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((List<SearchableEntity>) obj);
                return Unit.INSTANCE;
            }


            public final void invoke(List<SearchableEntity> list) {
                Intrinsics.checkNotNullParameter(list, "p1");
                ((ReviewSearchActivity) this.receiver).showResults(list);
            }
        }

        ShowResultsReference idk2 = new ShowResultsReference(this);

        // The order of stages matters. onSearchTextChanged touches views, so it sits after the
        // main scheduler. filterEntities also runs on the main scheduler, since it mutates the
        // shared entities. showResults sits after the main scheduler again. The 400 ms argument
        // is the delay applied to typing.
        Disposable2 previous = this.searchDisposable;
        // Disposing first matters because putItemsInTheAdapter calls this method again after every
        // load. Without it, each call would add another pipeline feeding the same list.
        if (previous != null) {
            previous.dispose();
        }
        Disposable2 idkk = RxTextView.b(this.getSearchInput()).o0(400L, TimeUnit.MILLISECONDS).Q(MainThreadSchedulers.getMainScheduler()).w(lambda).P(idk).g0(Schedulers.a()).Q(MainThreadSchedulers.getMainScheduler()).d0(new ConsumerWrapper(idk2), SearchErrorHandler.INSTANCE);

        this.searchDisposable = idkk;
    }


    /**
     * Empty text shows every entity with highlighting reset. Any other text shows the clear button
     * and switches to the loading view until showResults hides it again. Example: typing "c" shows
     * the loading view, and deleting it shows the full list.
     */
    public final void onSearchTextChanged(String str) {
        if (str.length() == 0) {
            this.showAllEntities();
        } else {
            this.showEmptySearchState();
        }
    }


    /**
     * Final step of a load. It makes the mapped list the searchable set, rebuilds the item adapter
     * from it, redraws the whole list and asks the presenter to download audio for every strength.
     * presenter and interfaceLanguage are checked only after the adapter has been swapped, so a
     * missing one throws with the new list already in place.
     */
    public final void putItemsInTheAdapter(List<SearchableEntity> list) {
        this.entities = list;
        AdapterPayloads adapter;
        adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        } else {
            SmartReviewVocabAdapter vocabAdapter = new SmartReviewVocabAdapter(CollectionUtils.p0(list));

            adapter.setItemsAdapter(vocabAdapter);
            adapter = this.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            } else {
                adapter.notifyDataSetChanged();
                VocabularyPresenter presenter = this.presenter;
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                } else {
                    Language getlang = this.interfaceLanguage;
                    if (getlang == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("interfaceLanguage");
                        throw null;
                    } else {
                        presenter.downloadAudios(getlang, VocabularyStrengths.listOfAllStrengths());
                        // Delay in milliseconds before the keyboard appears and the search
                        // pipeline is rebuilt.
                        long millis = (long) 200;


                        class ShowKeyboardAndResubscribe extends Lambda implements Function0 {

                            public ShowKeyboardAndResubscribe() {
                                super(0);
                            }

                            @Override
                            public Object invoke() {
                                invoke_2();
                                return Unit.INSTANCE;
                            }

                            public final void invoke_2() {
                                KeyboardUtils.showKeyboard(ReviewSearchActivity.this, ReviewSearchActivity.this.getSearchInput());
                                ReviewSearchActivity.this.subscribeToSearchInput();
                            }
                        }

                        ShowKeyboardAndResubscribe lolling = new ShowKeyboardAndResubscribe();

                        AndroidHelpersKt.doDelayed(millis, lolling);
                        return;
                    }

                }
            }
        }

    }

    /**
     * Shows the whole list unfiltered. Each entity is re-highlighted with an empty query, which
     * first clears its old marks through highlightEntity, and the result goes to showResults,
     * which also hides the loading view.
     */
    public final void showAllEntities() {
        List<SearchableEntity> current = this.entities;
        ArrayList<SearchableEntity> highlighted = new ArrayList<>(CollectionsKt2.collectionSizeOrDefault(current, 10));
        for (SearchableEntity entity : current) {
            highlightEntity(entity, "");
            highlighted.add(entity);
        }
        showResults(highlighted);
    }

    /**
     * Used for non-empty text: it reveals the clear button and the loading view, and showResults
     * hides the loading view once the filtered list arrives.
     */
    public final void showEmptySearchState() {
        ViewExtensionsKt.makeVisible(this.getClearButton());
        this.showLoading();
    }

    /**
     * Replaces the adapter's items with a new SmartReviewVocabAdapter built from the list, redraws
     * the whole list, then hides the loading view and shows the list. Both the search pipeline and
     * showAllEntities end here.
     */
    public final void showResults(List<SearchableEntity> list) {

        AdapterPayloads adapter = this.adapter;

        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        SmartReviewVocabAdapter adaptz = new SmartReviewVocabAdapter(CollectionUtils.p0(list));

        adapter.setItemsAdapter(adaptz);

        AdapterPayloads adapter2 = this.adapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        adapter2.notifyDataSetChanged();
        this.hideLoading();
    }

    /**
     * Looks a view up by id and keeps it in a map that is created on first use. A lookup that
     * finds nothing stores null, which reads back as a miss, so that id is searched again on every
     * call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View v = (View) this._$_findViewCache.get(i);


        if (v == null) {
            v = this.findViewById(i);
            this._$_findViewCache.put(i, v);
        }
        return v;
    }

    @Override
    public void changeEntityAudioDownloaded(String audio, boolean downloaded) {
        Intrinsics.checkNotNullParameter(audio, "url");

        if (downloaded) {
            AdapterPayloads adapter = this.adapter;

            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            } else {
                adapter.onAudioDownloaded(audio);

                int length = this.entities.size();
                int index = 0;

                while (true) {

                    if (index >= length) {
                        break;
                    }
                    SearchableEntity entity = this.entities.get(index);

                    if (Intrinsics.areEqual(entity.getPhraseAudioUrl(), audio)) {
                        entity.setAudioDownloaded(true);
                        break;
                    }
                    index++;
                }


                Iterator<SearchableEntity> iterator = this.entities.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        SearchableEntity next = iterator.next();
                        if (Intrinsics.areEqual(next.getKeyPhraseAudioUrl(), audio)) {

                            SearchableEntity entity2 = next;
                            if (entity2 != null) {
                                entity2.setKeyAudioDownloaded(true);
                            }

                            return;
                        }
                    } else {
                        return;
                    }
                }
            }
        }
    }

    /**
     * The getters for the injected fields return the value, or throw
     * UninitializedPropertyAccessException naming the field if it was never set.
     */
    public final ImageLoader2 getImageLoader() {
        ImageLoader2 loader = this.imageLoader;

        if (loader != null) {
            return loader;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
        throw null;
    }

    public final Language getInterfaceLanguage() {
        Language lang = this.interfaceLanguage;
        if (lang != null) {
            return lang;
        }
        Intrinsics.throwUninitializedPropertyAccessException("interfaceLanguage");
        throw null;
    }

    public final MonolingualCourseChecker getMonolingualChecker() {

        MonolingualCourseChecker checker = this.monolingualChecker;

        if (checker != null) {

            return checker;

        }

        Intrinsics.throwUninitializedPropertyAccessException("monolingualChecker");

        throw null;
    }

    public final VocabularyPresenter getPresenter() {
        VocabularyPresenter presenter2 = this.presenter;
        if (presenter2 != null) {
            return presenter2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    public final KAudioPlayer getSoundPlayer() {
        KAudioPlayer soundPlayer2 = this.soundPlayer;
        if (soundPlayer2 != null) {
            return soundPlayer2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("soundPlayer");
        throw null;
    }

    /**
     * Both empty-view callbacks are left empty on this screen.
     */
    @Override
    public void hideEmptyView() {
    }

    /**
     * Hides the loading view and shows the list, and showLoading does the reverse.
     */
    @Override
    public void hideLoading() {
        ViewExtensionsKt.makeGone(this.getLoadingView());

        ViewExtensionsKt.makeVisible(this.getEntitiesList());
    }

    @Override
    public boolean isLoading() {
        return LoadingView.DefaultImpls.isLoading(this);
    }

    /**
     * Order matters: click listeners first, then the adapter (which also sets up the list and the
     * search subscription), then the vocabulary load for all strengths. presenter and
     * interfaceLanguage must be set by this point or the load throws.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setupClickListeners();
        this.setupAdapter();
        VocabularyPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        Language language = this.interfaceLanguage;
        if (language == null) {
            Intrinsics.throwUninitializedPropertyAccessException("interfaceLanguage");
            throw null;
        }
        presenter.loadUserVocabulary(language, VocabularyStrengths.listOfAllStrengths());
    }

    /**
     * Hides the keyboard, ends the presenter and disposes both subscriptions before the base class
     * is destroyed. A missing presenter throws before the disposals and super.onDestroy run.
     */
    @Override
    public void onDestroy() {
        KeyboardUtils.hideKeyboard(this, this.getSearchInput());
        BasePresenter2 presenter = this.presenter;
        if (presenter != null) {
            presenter.onDestroy();
            Disposable2 disposable = this.searchDisposable;
            if (disposable != null) {
                disposable.dispose();
            }
            Disposable2 mappingvars = this.mappingDisposable;
            if (mappingvars != null) {
                mappingvars.dispose();
            }
            super.onDestroy();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * Schedules entity deletion through SyncTaskScheduler. If the adapter now holds no items, it
     * reloads the vocabulary for all strengths, and otherwise it leaves the list as it is.
     */
    @Override
    public void onEntityDeleteFailed() {
        SyncTaskScheduler.scheduleDeleteEntities();
        AdapterPayloads adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        } else if (adapter.isEmpty()) {
            VocabularyPresenter presenter = this.presenter;
            if (presenter != null) {
                Language language = this.interfaceLanguage;
                if (language == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("interfaceLanguage");
                    throw null;
                } else {
                    presenter.loadUserVocabulary(language, VocabularyStrengths.listOfAllStrengths());
                    return;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
        }

    }


    /**
     * Interface callback with no arguments, separate from the adapter's
     * onEntityDeleted(VocabularyPhrase). It reloads the vocabulary only when the adapter is empty.
     */
    @Override
    public void onEntityDeleted() {

        AdapterPayloads adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        } else if (adapter.isEmpty()) {
            VocabularyPresenter presenter = this.presenter;
            if (presenter != null) {
                Language language = this.interfaceLanguage;
                if (language == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("interfaceLanguage");
                    throw null;
                } else {
                    presenter.loadUserVocabulary(language, VocabularyStrengths.listOfAllStrengths());
                    return;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");

                throw null;
            }

        }

    }


    /**
     * The setters reject null through checkNotNullParameter, so these fields cannot be set back to
     * null through them.
     */
    public final void setImageLoader(ImageLoader2 imageLoader2) {
        Intrinsics.checkNotNullParameter(imageLoader2, "<set-?>");
        this.imageLoader = imageLoader2;
    }

    public final void setInterfaceLanguage(Language language) {
        Intrinsics.checkNotNullParameter(language, "<set-?>");
        this.interfaceLanguage = language;
    }

    public final void setMonolingualChecker(MonolingualCourseChecker monolingualChecker2) {
        Intrinsics.checkNotNullParameter(monolingualChecker2, "<set-?>");
        this.monolingualChecker = monolingualChecker2;
    }

    public final void setPresenter(VocabularyPresenter phrases) {
        Intrinsics.checkNotNullParameter(phrases, "<set-?>");
        this.presenter = phrases;
    }

    public final void setSoundPlayer(KAudioPlayer kAudioPlayer) {
        Intrinsics.checkNotNullParameter(kAudioPlayer, "<set-?>");
        this.soundPlayer = kAudioPlayer;
    }

    /**
     * Receives the loaded vocabulary, reports a search event, maps every phrase with
     * EntityToSearchMapper and hands the result to putItemsInTheAdapter, with MappingErrorHandler,
     * which only logs, as the error consumer. The handle goes into mappingDisposable so that
     * onDestroy can release it.
     */
    @Override
    public void showAllVocab(List<? extends VocabularyPhrase> list) {
        Intrinsics.checkNotNullParameter(list, "entities");
        new SparseBooleanArray(list.size());
        this.getAnalyticsSender().sendSmartReviewSearchEvent();

        // Maps the entities off the main thread and delivers the result back on it
        Single single = Single.q(list).y(Schedulers.a()).r(EntityToSearchMapper.INSTANCE).s(MainThreadSchedulers.getMainScheduler());

        // Forwards the mapped list to putItemsInTheAdapter on the activity held as receiver.
        class PutItemsReference extends FunctionReferenceImpl implements Function1 {

            public PutItemsReference(ReviewSearchActivity reviewSearchActivity) {
                super(1, reviewSearchActivity, ReviewSearchActivity.class, "putItemsInTheAdapter", "putItemsInTheAdapter(Ljava/util/List;)V", 0);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((List<SearchableEntity>) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(List<SearchableEntity> items) {
                Intrinsics.checkNotNullParameter(items, "p1");
                ((ReviewSearchActivity) this.receiver).putItemsInTheAdapter(items);
            }
        }

        PutItemsReference putItems = new PutItemsReference(this);

        this.mappingDisposable = single.w(new ConsumerWrapper(putItems), MappingErrorHandler.INSTANCE);
    }

    @Override
    public void showEmptyView() {
    }

    /**
     * Shows a generic error message and leaves the list and the loading view unchanged.
     */
    @Override
    public void showErrorLoadingVocabulary() {
        AlertToast.makeText((Context) this, (int) R.string.error_unspecified, 1).show();

    }

    /**
     * Hides the list while the loading view shows, and showResults and hideLoading reverse this.
     */
    @Override
    public void showLoading() {
        ViewExtensionsKt.makeGone(this.getEntitiesList());
        ViewExtensionsKt.makeVisible(this.getLoadingView());
    }

    /**
     * Gets the main component from the application, creates the screen's component with a module
     * bound to this activity, and injects into the activity.
     */
    @Override
    public void injectDependencies() {
        Application application = this.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "application");
        MainModuleComponentKt.getMainModuleComponent(application).getReviewSearchPresentationComponent(new ReviewSearchModule(this)).inject(this);
    }

    /**
     * Sets the layout whose ids the delegated view getters look up.
     */
    @Override
    public void initViews() {
        this.setContentView(R.layout.activity_review_search_entities);
    }

    /**
     * Favourite callback from the adapter. It forwards the id and the new flag to the presenter
     * and sets the result to RESULT_OK (-1), and it throws if no presenter is set.
     */
    public final void changeEntityFavouriteStatus(String entityId, boolean flag) {
        VocabularyPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.changeEntityFavouriteStatus(entityId, flag);
            this.setResult(-1);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }
}
