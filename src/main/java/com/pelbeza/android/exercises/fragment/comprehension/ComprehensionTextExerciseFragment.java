/*
 * Displays a reading-comprehension exercise and reports it complete either on the first scroll or
 * as soon as the text fits without scrolling. onViewCreated binds the views and registers a scroll
 * listener and a layout listener before the base class handles the view. onExerciseLoadFinished
 * then fills the image/audio block, instructions, title, source line and HTML body from the
 * inherited exercise field, and picks a typeface from the template. Each listener, when it fires,
 * calls onExerciseCompleted, adds bottom padding the height of the continue button and unregisters
 * itself. onDestroyView stops audio and removes both listeners.
 */
package com.pelbeza.android.exercises.fragment.comprehension;


import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.R;
import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.androidcommon.ui.exercise.UIExercise;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.androidcommon.util.ViewUtilsKt;
import com.pelbeza.android.exercises.ExerciseWithContinueButtonFragment;
import com.pelbeza.android.exercises.model.UIComprehensionTextExercise;
import com.pelbeza.android.exercises.view.ExercisesImageAudioView;
import com.pelbeza.android.ui_model.exercises.comprehension.ComprehensionTextTemplates;

import dagger.android.support.AndroidSupportInjection;
import org.apache.commons.lang3.StringUtils;
import unnamed.HtmlExtensionsKt;

import java.util.HashMap;

public final class ComprehensionTextExerciseFragment extends ExerciseWithContinueButtonFragment<UIComprehensionTextExercise> {
    /**
     * Set from outside through setAnalyticsSender, for example by the injection in
     * injectDependencies; getAnalyticsSender throws UninitializedPropertyAccessException while it
     * is still null.
     */
    public AnalyticsSender analyticsSender;
    /**
     * Filled like analyticsSender; getInterfaceLanguage throws while it is null.
     */
    public Language interfaceLanguage;
    /**
     * This and the view fields below it are null until initViews runs, and every method that
     * touches one throws UninitializedPropertyAccessException if it is still null.
     */
    public TextView contentProviderView;
    public TextView titleView;
    public TextView contentView;
    public TextView instructionView;
    public ExercisesImageAudioView imageAudioView;
    public View contentScrollingView;
    public ScrollView scrollView;
    /**
     * Map from view id to found view, created lazily by _$_findCachedViewById and emptied in
     * onDestroyView.
     */
    public HashMap viewCache;
    /**
     * One-shot: the first scroll of the text counts as completion, and the listener removes itself
     * so later scrolls do not report again.
     */
    public final ViewTreeObserver.OnScrollChangedListener scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            ComprehensionTextExerciseFragment.this.onExerciseCompleted();
            ComprehensionTextExerciseFragment.this.addExtraBottomPaddingForScroll();
            scrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
        }
    };
    /**
     * Runs on every layout pass and stays registered until the content turns out no taller than the
     * scroll view.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // Content fits without scrolling, so no scroll event will ever come
            if (contentScrollingView.getHeight() <= scrollView.getHeight()) {
                ComprehensionTextExerciseFragment.this.onExerciseCompleted();
                ComprehensionTextExerciseFragment.this.addExtraBottomPaddingForScroll();
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        }
    };

    /**
     * Packs the exercise, the access flag and the learning language into the arguments bundle,
     * which Android keeps when it recreates the fragment.
     */
    public static ComprehensionTextExerciseFragment newInstance(UIExercise exercise, boolean accessAllowed, Language learningLanguage) {
        ComprehensionTextExerciseFragment fragment = new ComprehensionTextExerciseFragment();
        Bundle bundle = new Bundle();
        BundleHelper.putExercise(bundle, exercise);
        BundleHelper.putAccessAllowed(bundle, accessAllowed);
        BundleHelper.putLearningLanguage(bundle, learningLanguage);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comprehension_text_exercise;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The views are bound before the base class renders the exercise into them.
        initViews(view);
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Must run after scrollView is bound, which is why initViews calls it last; both listeners go
     * on the scroll view's tree observer.
     */
    public final void addScrollListeners() {
        ScrollView scrollView = this.scrollView;
        if (scrollView != null) {
            scrollView.getViewTreeObserver().addOnScrollChangedListener(this.scrollChangedListener);
            ScrollView currentScrollView = this.scrollView;
            if (currentScrollView != null) {
                currentScrollView.getViewTreeObserver().addOnGlobalLayoutListener(this.globalLayoutListener);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("scrollView");
            throw null;
        }
    }

    @Override
    public void onExerciseLoadFinished(UIComprehensionTextExercise uIComprehensionTextExercise) {
        Intrinsics.checkNotNullParameter(uIComprehensionTextExercise, "exercise");
        setUpImageAudio();
        bindInstructions();
        bindTitle();
        bindContentProvider();
        bindContent();
        applyTypeface();
    }

    /**
     * Mirror of addScrollListeners, called from onDestroyView; it also needs scrollView to be
     * bound.
     */
    public final void removeScrollListeners() {
        ScrollView scrollView = this.scrollView;
        if (scrollView != null) {
            scrollView.getViewTreeObserver().removeOnScrollChangedListener(this.scrollChangedListener);
            ScrollView currentScrollView = this.scrollView;
            if (currentScrollView != null) {
                currentScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this.globalLayoutListener);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("scrollView");
            throw null;
        }
    }

    /**
     * A null or blank source, such as "   ", hides the view with gone; otherwise the text is set
     * as plain text, not parsed as HTML like the title and body.
     */
    public final void bindContentProvider() {
        String contentProvider = this.exercise.getContentProvider();
        if (contentProvider == null || StringUtils.isBlank(contentProvider)) {
            TextView textView = this.contentProviderView;
            if (textView != null) {
                ViewUtilsKt.gone(textView);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("contentProvider");
                throw null;
            }
        }
        TextView textView = this.contentProviderView;
        if (textView != null) {
            textView.setText(this.exercise.getContentProvider());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("contentProvider");
            throw null;
        }
    }

    /**
     * The newspaper_article template gets serif and every other template gets sans serif; the
     * title uses the bold style of the same family, since 1 is Typeface.BOLD.
     */
    public final void applyTypeface() {
        Typeface typeface;
        switch (this.exercise.getTemplate()) {
            case newspaper_article:
                typeface = Typeface.SERIF;
                break;
            default:
                typeface = Typeface.SANS_SERIF;
                break;
        }
        TextView providerText = this.contentProviderView;
        if (providerText != null) {
            providerText.setTypeface(typeface);
            TextView titleText = this.titleView;
            if (titleText != null) {
                titleText.setTypeface(Typeface.create(typeface, 1));
                TextView contentText = this.contentView;
                if (contentText != null) {
                    contentText.setTypeface(typeface);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("content");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("title");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("contentProvider");
            throw null;
        }
    }

    /**
     * When the exercise has no instructions, the instruction view keeps whatever the layout gives
     * it. The cast reaches the spanned instruction text in the interface language.
     */
    public final void bindInstructions() {
        if (this.exercise.hasInstructions()) {
            TextView textView = this.instructionView;
            if (textView != null) {
                UIExercise exercise = this.exercise;
                Intrinsics.checkNotNullExpressionValue(exercise, "mExercise");
                textView.setText(((UIComprehensionTextExercise) exercise).getSpannedInstructionInInterfaceLanguage());
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("instruction");
            throw null;
        }
    }

    /**
     * The body is always parsed from HTML into styled text, with no blank check, unlike the title
     * and source line.
     */
    public final void bindContent() {
        TextView textView = this.contentView;
        if (textView != null) {
            textView.setText(HtmlExtensionsKt.fromHtml(this.exercise.getText()));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("content");
            throw null;
        }
    }

    /**
     * A null or blank title hides the view; a non-blank title is parsed from HTML, so tags in it
     * show as styling.
     */
    public final void bindTitle() {
        String title = this.exercise.getTitle();
        if (title == null || StringUtils.isBlank(title)) {
            TextView textView = this.titleView;
            if (textView != null) {
                ViewUtilsKt.gone(textView);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("title");
                throw null;
            }
        } else {
            TextView textView = this.titleView;
            if (textView != null) {
                textView.setText(HtmlExtensionsKt.fromHtml(title));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("title");
                throw null;
            }
        }
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * A cache miss asks the root view and stores the result. A null from findViewById is stored
     * too, but it reads back as null, so the lookup is repeated next time. Returns null while the
     * fragment has no view.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    /**
     * Sets the bottom padding to the continue button's height in pixels. Because setPadding
     * replaces all four sides, the left, top and right padding become 0.
     */
    public final void addExtraBottomPaddingForScroll() {
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.button_square_continue_height);
        View view = this.contentScrollingView;
        if (view != null) {
            view.setPadding(0, 0, 0, dimensionPixelSize);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("contentScrollingView");
            throw null;
        }
    }

    public final AnalyticsSender getAnalyticsSender() {
        AnalyticsSender abstractAnalyticsTracker = this.analyticsSender;
        if (abstractAnalyticsTracker != null) {
            return abstractAnalyticsTracker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
        throw null;
    }

    public final Language getInterfaceLanguage() {
        Language language = this.interfaceLanguage;
        if (language != null) {
            return language;
        }
        Intrinsics.throwUninitializedPropertyAccessException("interfaceLanguage");
        throw null;
    }

    /**
     * Each findViewById result is null-checked before the cast, so a layout missing one of these
     * ids fails here. Listeners are added only after all fields are set, because the listeners
     * read contentScrollingView, scrollView and contentView.
     */
    public void initViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        View foundContentProvider = view.findViewById(R.id.content_provider);
        Intrinsics.checkNotNullExpressionValue(foundContentProvider, "view.findViewById(R.id.content_provider)");
        this.contentProviderView = (TextView) foundContentProvider;
        View foundContent = view.findViewById(R.id.content);
        Intrinsics.checkNotNullExpressionValue(foundContent, "view.findViewById(R.id.content)");
        this.contentView = (TextView) foundContent;
        View foundTitle = view.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(foundTitle, "view.findViewById(R.id.title)");
        this.titleView = (TextView) foundTitle;
        View foundInstruction = view.findViewById(R.id.instruction);
        Intrinsics.checkNotNullExpressionValue(foundInstruction, "view.findViewById(R.id.instruction)");
        this.instructionView = (TextView) foundInstruction;
        View foundImageAudio = view.findViewById(R.id.image_audio);
        Intrinsics.checkNotNullExpressionValue(foundImageAudio, "view.findViewById(R.id.image_audio)");
        this.imageAudioView = (ExercisesImageAudioView) foundImageAudio;
        View foundContentScrollingView = view.findViewById(R.id.content_scrolling_view);
        Intrinsics.checkNotNullExpressionValue(foundContentScrollingView, "view.findViewById(R.id.content_scrolling_view)");
        this.contentScrollingView = foundContentScrollingView;
        View foundScrollView = view.findViewById(R.id.scroll_view);
        Intrinsics.checkNotNullExpressionValue(foundScrollView, "view.findViewById(R.id.scroll_view)");
        this.scrollView = (ScrollView) foundScrollView;
        addScrollListeners();
    }

    @Override
    public void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onDestroyView() {
        ExercisesImageAudioView exerciseImageAudioView = this.imageAudioView;
        if (exerciseImageAudioView != null) {
            exerciseImageAudioView.stopAudioPlayer();
            removeScrollListeners();
            super.onDestroyView();
            _$_clearFindViewByIdCache();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("exerciseImageAudioView");
        throw null;
    }

    /**
     * Rejects null, so the getter can only throw before the first call.
     */
    public final void setAnalyticsSender(AnalyticsSender abstractAnalyticsTracker) {
        Intrinsics.checkNotNullParameter(abstractAnalyticsTracker, "<set-?>");
        this.analyticsSender = abstractAnalyticsTracker;
    }

    public final void setInterfaceLanguage(Language language) {
        Intrinsics.checkNotNullParameter(language, "<set-?>");
        this.interfaceLanguage = language;
    }

    /**
     * Hands the exercise's audio URL and image URL to the image/audio view.
     */
    public final void setUpImageAudio() {
        ExercisesImageAudioView exerciseImageAudioView = this.imageAudioView;
        if (exerciseImageAudioView != null) {
            exerciseImageAudioView.populate(this.exercise.getAudioUrl(), this.exercise.getImageUrl());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("exerciseImageAudioView");
            throw null;
        }
    }
}
