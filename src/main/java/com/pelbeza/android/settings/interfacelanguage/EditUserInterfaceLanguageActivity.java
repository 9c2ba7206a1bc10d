/*
 * Lets the user pick the interface language from a list and then applies the choice. onCreate
 * finds the RecyclerView and builds a LanguageAdapter over getAllowedLanguages. The adapter gets a
 * callback bound to onLanguageSelected, so a tap on a row runs that method with the row's
 * Language. onLanguageSelected saves the language, clears the course repository, turns phonetics
 * off and opens the bottom-bar screen, in that order. Launcher starts the activity from a
 * Fragment, and the find-view methods keep a lazily created map from view id to view.
 */
package com.pelbeza.android.settings.interfacelanguage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbeza.android.base_ui.BaseActionBarActivity;
import com.pelbeza.android.domain_model.course.Language;

import java.util.HashMap;
import java.util.List;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.course.UiLanguage;
import com.pelbeza.android.repository.course.CourseRepository;

import dagger.android.AndroidInjection;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class EditUserInterfaceLanguageActivity extends BaseActionBarActivity {
    /**
     * Null until the first _$_findCachedViewById call creates it; _$_clearFindViewByIdCache
     * empties it but does not set it back to null.
     */
    public HashMap _$_findViewCache;
    /**
     * Null until something assigns it, either setCourseRepository or the injection run in
     * injectDependencies; every read in this class throws an uninitialized-property exception
     * while it is null.
     */
    public CourseRepository courseRepository;
    /**
     * Created in onCreate and null before then.
     */
    public EditUserInterfaceLanguageActivity.LanguageAdapter adapter;
    public RecyclerView recyclerView;
    public static final Launcher Companion = new Launcher(null);

    public final void openBottomBarScreen() {
        this.getNavigator().openBottomBarScreen(this, false);
    }

    /**
     * Every state change is made before navigation, so the bottom-bar screen opens only after all
     * three are done. If courseRepository is unset, clearCourseCache throws after the language has
     * already been saved, and the remaining steps do not run.
     */
    public final void onLanguageSelected(Language language) {
        this.saveInterfaceLanguage(language);
        this.clearCourseCache();
        this.disablePhonetics();
        this.openBottomBarScreen();
    }

    public final void saveInterfaceLanguage(Language language) {
        this.getUserRepository().setInterfaceLanguage(language);
    }

    public final void clearCourseCache() {
        CourseRepository courseRepository = this.courseRepository;
        if (courseRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("courseRepository");
            throw null;
        }
        courseRepository.clearCourses();
    }

    public final void disablePhonetics() {
        this.getSessionPreferencesDataSource().setShowPhonetics(false);
    }

    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * Calls findViewById only on a cache miss. Example: the first call for an id finds the view
     * and stores it under the boxed id, and a second call returns the stored view. A null result
     * is stored too, but get returns null for it, so that id is looked up again on every call.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    public final CourseRepository getCourseRepository() {
        CourseRepository courseRepository = this.courseRepository;
        if (courseRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("courseRepository");
            throw null;
        }

        return courseRepository;
    }

    public final void setCourseRepository(CourseRepository courseRepository) {
        Intrinsics.checkNotNullParameter(courseRepository, "<set-?>");
        this.courseRepository = courseRepository;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lookup needs the content view, which this class sets in initViews;
        // checkNotNullExpressionValue throws if no view has this id.
        View view = this.findViewById(R.id.list);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.list)");
        this.recyclerView = (RecyclerView) view;

        // Bound reference to onLanguageSelected, handed to the adapter as its click callback
        final class LanguageClickReference implements Function1<Language, Unit> {
            private final EditUserInterfaceLanguageActivity receiver;

            public LanguageClickReference(EditUserInterfaceLanguageActivity activity) {
                this.receiver = activity;
            }

            @Override
            public Unit invoke(Language language) {
                // Rejects a null language and forwards it to the activity; Unit.INSTANCE is
                // returned only because Function1 must yield a value.
                Intrinsics.checkNotNullParameter(language, "p1");
                this.receiver.onLanguageSelected(language);
                return Unit.INSTANCE;
            }
        }

        // The language list is computed once here, from the preference value at creation time.
        this.adapter = new LanguageAdapter(this, this.getAllowedLanguages(), new LanguageClickReference(this));
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView listView = this.recyclerView;
        if (listView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }

        LanguageAdapter languageAdapter = this.adapter;
        if (languageAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        listView.setAdapter(languageAdapter);
    }

    /**
     * If the last learning language is Language.nl, the list comes from allowedDutchLanguages. For
     * any other value, including null, it is every Language constant in declaration order.
     */
    public final List<Language> getAllowedLanguages() {
        return this.getSessionPreferencesDataSource().getLastLearningLanguage() == Language.nl ? Language.Companion.allowedDutchLanguages() : ArraysKt.toList(Language.values());
    }

    @Override
    public String getTitleText() {
        String title = this.getString(R.string.interface_language);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.interface_language)");
        return title;
    }

    @Override
    public void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    public void initViews() {
        this.setContentView(R.layout.activity_edit_interfacelanguage);
    }

    public static final class Launcher {
        public Launcher() {
        }

        /**
         * Delegates to the no-argument constructor and ignores the marker; Companion is built this
         * way with null.
         */
        public Launcher(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final void launch(Fragment fragment) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            // The Intent is built from the fragment's host activity and started through the
            // fragment.
            fragment.startActivity(new Intent(fragment.getActivity(), EditUserInterfaceLanguageActivity.class));
        }
    }

    /**
     * Shows one row per Language in list order and reports taps through onItemClick.
     */
    public static final class LanguageAdapter extends RecyclerView.Adapter<EditUserInterfaceLanguageActivity.LanguageAdapter.LanguageViewHolder> {
        public final List<Language> languages;
        public final Context ctx;
        public final Function1<Language, Unit> onItemClick;

        @Override
        public EditUserInterfaceLanguageActivity.LanguageAdapter.LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // attachToRoot is false because the RecyclerView attaches the row itself.
            View view = LayoutInflater.from(this.ctx).inflate(R.layout.item_interface_language, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "layoutInflater.inflate(R…_language, parent, false)");
            return new EditUserInterfaceLanguageActivity.LanguageAdapter.LanguageViewHolder(view);
        }

        @Override
        public void onBindViewHolder(EditUserInterfaceLanguageActivity.LanguageAdapter.LanguageViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            Language language = this.languages.get(position);
            UiLanguage uiLanguage = UiLanguage.Companion.withLanguage(language);
            TextView languageName = holder.getLanguageName();
            Context context = this.ctx;
            // Throws if withLanguage gave no UiLanguage, so every listed Language needs one.
            Intrinsics.checkNotNull(uiLanguage);
            languageName.setText(context.getString(uiLanguage.getLangTextIdInLangTranslation()));
            // The listener is replaced on each bind, so a recycled row reports the language of its
            // current position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    LanguageAdapter.this.onItemClick.invoke(language);
                }
            });
        }

        @Override
        public int getItemCount() {
            return this.languages.size();
        }

        public LanguageAdapter(Context ctx, List<? extends Language> languages, Function1<? super Language, Unit> onItemClick) {
            super();
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(languages, "languages");
            Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
            this.ctx = ctx;
            // The list and callback are stored as given; the casts only narrow the wildcard types.
            this.languages = (List<Language>) languages;
            this.onItemClick = (Function1<Language, Unit>) onItemClick;
        }

        public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
            public final TextView languageName;

            public final TextView getLanguageName() {
                return this.languageName;
            }

            public LanguageViewHolder(View itemView) {
                super(itemView);
                Intrinsics.checkNotNullParameter(itemView, "itemView");
                // The TextView is found once per holder and reused by every bind; the check throws
                // if the row layout lacks this id.
                View view = itemView.findViewById(R.id.language);
                Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.language)");
                this.languageName = (TextView) view;
            }
        }
    }
}
