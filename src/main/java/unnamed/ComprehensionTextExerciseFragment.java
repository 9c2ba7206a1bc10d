package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.exercises.view.ExerciseImageAudioView;
import com.pelbeza.android.ui_model.exercises.UIExercise;
import com.pelbeza.android.ui_model.exercises.comprehension.ComprehensionTextTemplates;
import com.pelbeza.android.ui_model.exercises.comprehension.UIComprehensionTextExercise;

import java.util.HashMap;

/**
 * The continue button appears on the first scroll, or at once when the text fits inside the scroll
 * view without scrolling.
 */
public final class ComprehensionTextExerciseFragment extends ExerciseFragment<UIComprehensionTextExercise> {
    public AbstractAnalyticsTracker analyticsSender;
    public Language interfaceLanguage;
    public TextView contentProviderView;
    public TextView titleView;
    public TextView contentView;
    public TextView instructionView;
    public ExerciseImageAudioView imageAudioView;
    public View contentScrollingView;
    public ScrollView scrollView;
    public HashMap viewCache;
    /**
     * Removes itself after the first scroll, so the button and padding are applied only once.
     */
    public final ViewTreeObserver.OnScrollChangedListener scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            ComprehensionTextExerciseFragment.this.showContinueButton();
            ComprehensionTextExerciseFragment.this.addExtraBottomPaddingForScroll();
            scrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
        }
    };
    /**
     * Runs on every layout pass and stays registered until the content turns out shorter than the
     * scroll view.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // Content fits without scrolling, so no scroll event will ever come
            if (contentScrollingView.getHeight() < scrollView.getHeight()) {
                ComprehensionTextExerciseFragment.this.showContinueButton();
                ComprehensionTextExerciseFragment.this.addExtraBottomPaddingForScroll();
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        }
    };

    public ComprehensionTextExerciseFragment() {
        super(LayoutIds2.fragment_comprehension_text_exercise);
    }

    /**
     * Must run after scrollView is bound. Every else branch ends in throw null, so execution never
     * continues past an unset field.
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
        this.mExercise = uIComprehensionTextExercise;
        setUpImageAudio();
        bindInstructions();
        bindTitle();
        bindContentProvider();
        bindContent();
        applyTypeface();
    }

    /**
     * Mirrors addScrollListeners and is called from onDestroyView, so neither listener outlives
     * the view.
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

    public final void bindContentProvider() {
        String contentProvider = this.mExercise.getContentProvider();
        // A null or blank provider hides the view. Otherwise the text is set as a plain string,
        // not parsed as HTML like the title and content.
        if (contentProvider == null || StringUtils2.isBlank(contentProvider)) {
            TextView textView = this.contentProviderView;
            if (textView != null) {
                ViewExtensionsKt.makeGone(textView);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("contentProvider");
                throw null;
            }
        }
        TextView textView = this.contentProviderView;
        if (textView != null) {
            textView.setText(this.mExercise.getContentProvider());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("contentProvider");
            throw null;
        }
    }

    public final void applyTypeface() {
        Typeface typeface;
        // Only newspaper_article uses serif; every other template falls back to sans serif.
        switch (this.mExercise.getTemplate()) {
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
                // Style 1 is Typeface.BOLD, so the title uses the bold variant of the same family.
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

    public final void bindInstructions() {
        // Without instructions the view is left as laid out, not hidden.
        if (this.mExercise.hasInstructions()) {
            TextView textView = this.instructionView;
            if (textView != null) {
                UIExercise exercise = this.mExercise;
                Intrinsics.checkNotNullExpressionValue(exercise, "mExercise");
                textView.setText(((UIComprehensionTextExercise) exercise).getSpannedInstructions());
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("instruction");
            throw null;
        }
    }

    public final void bindContent() {
        TextView textView = this.contentView;
        if (textView != null) {
            // Always parsed as HTML, with no null or blank check, unlike the title and provider.
            textView.setText(HtmlExtensionsKt.fromHtml(this.mExercise.getText()));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("content");
            throw null;
        }
    }

    public final void bindTitle() {
        String title = this.mExercise.getTitle();
        // A null or blank title hides the view; otherwise the title is parsed as HTML.
        if (title == null || StringUtils2.isBlank(title)) {
            TextView textView = this.titleView;
            if (textView != null) {
                ViewExtensionsKt.makeGone(textView);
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

    @Override
    public void _$_clearFindViewByIdCache() {
        // Called after super.onDestroyView, so views from a destroyed hierarchy are never returned
        // for a new one.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns null when there is no root view. A lookup that finds nothing stores null, which
     * still counts as a miss on the next call.
     */
    @Override
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * The bottom padding equals the continue button height. setPadding also zeroes the left, top
     * and right padding, replacing any set in the layout.
     */
    public final void addExtraBottomPaddingForScroll() {
        int dimensionPixelSize = getResources().getDimensionPixelSize(DimenIds.button_square_continue_height);
        View view = this.contentScrollingView;
        if (view != null) {
            view.setPadding(0, 0, 0, dimensionPixelSize);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("contentScrollingView");
            throw null;
        }
    }

    /**
     * Throws if injection has not run yet.
     */
    public final AbstractAnalyticsTracker getAnalyticsSender() {
        AbstractAnalyticsTracker abstractAnalyticsTracker = this.analyticsSender;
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
     * Must run before onExerciseLoadFinished binds anything. The scroll listeners are registered
     * last, after scrollView is bound.
     */
    @Override
    public void initViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        View foundContentProvider = view.findViewById(IdRes4.content_provider);
        Intrinsics.checkNotNullExpressionValue(foundContentProvider, "view.findViewById(R.id.content_provider)");
        this.contentProviderView = (TextView) foundContentProvider;
        View foundContent = view.findViewById(IdRes4.content);
        Intrinsics.checkNotNullExpressionValue(foundContent, "view.findViewById(R.id.content)");
        this.contentView = (TextView) foundContent;
        View foundTitle = view.findViewById(IdRes4.title);
        Intrinsics.checkNotNullExpressionValue(foundTitle, "view.findViewById(R.id.title)");
        this.titleView = (TextView) foundTitle;
        View foundInstruction = view.findViewById(IdRes4.instruction);
        Intrinsics.checkNotNullExpressionValue(foundInstruction, "view.findViewById(R.id.instruction)");
        this.instructionView = (TextView) foundInstruction;
        View foundImageAudio = view.findViewById(IdRes4.image_audio);
        Intrinsics.checkNotNullExpressionValue(foundImageAudio, "view.findViewById(R.id.image_audio)");
        this.imageAudioView = (ExerciseImageAudioView) foundImageAudio;
        View foundContentScrollingView = view.findViewById(IdRes4.content_scrolling_view);
        Intrinsics.checkNotNullExpressionValue(foundContentScrollingView, "view.findViewById(R.id.content_scrolling_view)");
        this.contentScrollingView = foundContentScrollingView;
        View foundScrollView = view.findViewById(IdRes4.scroll_view);
        Intrinsics.checkNotNullExpressionValue(foundScrollView, "view.findViewById(R.id.scroll_view)");
        this.scrollView = (ScrollView) foundScrollView;
        addScrollListeners();
    }

    @Override
    public void inject() {
        Injector4.inject(this);
    }

    /**
     * Audio is stopped and the listeners removed before super.onDestroyView, and the view cache is
     * cleared after it. Throws if initViews never ran.
     */
    @Override
    public void onDestroyView() {
        ExerciseImageAudioView exerciseImageAudioView = this.imageAudioView;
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

    public final void setAnalyticsSender(AbstractAnalyticsTracker abstractAnalyticsTracker) {
        // Rejects null; the field cannot be cleared through this setter.
        Intrinsics.checkNotNullParameter(abstractAnalyticsTracker, "<set-?>");
        this.analyticsSender = abstractAnalyticsTracker;
    }

    public final void setInterfaceLanguage(Language language) {
        Intrinsics.checkNotNullParameter(language, "<set-?>");
        this.interfaceLanguage = language;
    }

    public final void setUpImageAudio() {
        ExerciseImageAudioView exerciseImageAudioView = this.imageAudioView;
        if (exerciseImageAudioView != null) {
            // The audio URL is passed first, then the image URL.
            exerciseImageAudioView.populate(this.mExercise.getAudioUrl(), this.mExercise.getImageUrl());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("exerciseImageAudioView");
            throw null;
        }
    }
}
