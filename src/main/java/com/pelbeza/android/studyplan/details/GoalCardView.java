/*
 * A card that shows a study plan goal: the constructor inflates its layout and binds each child
 * view into a field, and populate fills those views from a plan and a language. populate sets the
 * motivation image, ETA, goal text and a subtitle built from the motivation description and the
 * language name, wires the settings button to the callback, fades the content in and hides the
 * loading view. It then shows either the completed label, for a finished plan, or the settings
 * button, for any other plan. The plan needs a goal, a motivation and a motivation description, or
 * populate throws, and setCallback must have been called before settings is clicked.
 */
package com.pelbeza.android.studyplan.details;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelbeza.android.base_ui.view.CircleImageView;
import com.pelbeza.android.common.studyplan.StudyPlanLevel;
import com.pelbeza.android.ui_model.studyplan.UiStudyPlanMotivation;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.androidcommon.ui.studyplan.UiStudyPlanBase;
import com.pelbeza.android.studyplan.mapper.StudyPlanUiMapperKt;
import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.studyplan.UiFinishedStudyPlan;
import com.pelbeza.android.androidcommon.ui.course.UiLanguage;
import unnamed.ViewExtensionsKt;

public final class GoalCardView extends ConstraintLayout {
    public HashMap _$_findViewCache;
    /**
     * Stays unset until setCallback; it is read only when settings is clicked.
     */
    public Callback callback;
    public CircleImageView image;
    public View loadingView;
    public TextView etaView;
    public TextView levelView;
    public TextView subtitleView;
    public View contentView;
    public View completedLabelView;
    public View settingsView;

    public interface Callback {
        void onSettingsClicked();
    }

    /**
     * Mask 4 keeps the given attributes and sets defStyleAttr to 0.
     */
    public GoalCardView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public GoalCardView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // The layout is inflated before bindViews, because the ids it looks up exist only once the
        // children have been added.
        View.inflate(context, R.layout.view_goal_card, this);
        bindViews();
    }

    // Applies defaults for the parameters flagged in the mask
    public GoalCardView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 replaces the attributes with null and bit 4 replaces defStyleAttr with 0; the
        // one-argument constructor passes 6 and so gets both defaults.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Used by the click listener; it throws UninitializedPropertyAccessException if no callback
     * was ever set.
     */
    public static final Callback access$getCallback$p(GoalCardView view) {
        Callback callback = view.callback;
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }
        return callback;
    }

    public static final void access$setCallback$p(GoalCardView view, Callback callback) {
        view.callback = callback;
    }

    /**
     * The goal level is mapped to a string resource and resolved in this view's context; a plan
     * without a goal throws IllegalArgumentException.
     */
    public final String getGoalText(UiStudyPlanBase studyPlan) {
        Context context = getContext();
        StudyPlanLevel goal = studyPlan.getGoal();
        if (goal != null) {
            String string = context.getString(StudyPlanUiMapperKt.getStringResFor(goal));
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(requir\u2026.goal).getStringResFor())");
            return string;
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    /**
     * A plan without a motivation throws IllegalArgumentException instead of returning a resource
     * id.
     */
    public final int getMotivationImageRes(UiStudyPlanBase studyPlan) {
        UiStudyPlanMotivation motivation = studyPlan.getMotivation();
        if (motivation != null) {
            return StudyPlanUiMapperKt.getImageResForMotivation(motivation);
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    public final void updateCompletionState(UiStudyPlanBase studyPlan) {
        // The two states are exclusive: a finished plan shows the completed label and hides
        // settings, and every other plan does the reverse.
        if (studyPlan instanceof UiFinishedStudyPlan) {
            View completedLabel = this.completedLabelView;
            if (completedLabel != null) {
                ViewExtensionsKt.visible(completedLabel);
                View settings = this.settingsView;
                if (settings != null) {
                    ViewExtensionsKt.gone(settings);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("completedLabel");
                throw null;
            }
        } else {
            View completedLabel = this.completedLabelView;
            if (completedLabel != null) {
                ViewExtensionsKt.gone(completedLabel);
                View settings = this.settingsView;
                if (settings != null) {
                    ViewExtensionsKt.visible(settings);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("completedLabel");
                throw null;
            }
        }
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * A missing view is stored as null, so it is looked up again on every call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }

    public final void populate(UiStudyPlanBase studyPlan, UiLanguage uiLanguage) {
        Intrinsics.checkNotNullParameter(studyPlan, "studyPlan");
        Intrinsics.checkNotNullParameter(uiLanguage, "language");
        // Each view field is checked before use, and the first one found unset throws
        // UninitializedPropertyAccessException, leaving the earlier views already updated.
        CircleImageView circleImageView = this.image;
        if (circleImageView != null) {
            circleImageView.setImageResource(getMotivationImageRes(studyPlan));
            TextView eta = this.etaView;
            if (eta != null) {
                eta.setText(studyPlan.getEta());
                TextView level = this.levelView;
                if (level != null) {
                    level.setText(getGoalText(studyPlan));
                    TextView subtitle = this.subtitleView;
                    if (subtitle != null) {
                        Context context = getContext();
                        Integer motivationDescription = studyPlan.getMotivationDescription();
                        // The description is a string resource id that cannot be left out; a null
                        // throws here, before the subtitle is set.
                        Intrinsics.checkNotNull(motivationDescription);
                        // The description is resolved as a format string, with the language's
                        // user-facing name passed as its argument.
                        subtitle.setText(context.getString(motivationDescription.intValue(), getContext().getString(uiLanguage.getUserFacingStringResId())));
                        View settings = this.settingsView;
                        if (settings != null) {
                            settings.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public final void onClick(View clickedView) {
                                    // The callback is looked up when the click happens, so
                                    // setCallback may be called before or after populate.
                                    GoalCardView.access$getCallback$p(GoalCardView.this).onSettingsClicked();
                                }
                            });
                            View content = this.contentView;
                            if (content != null) {
                                // Content fades in over 500 ms while the loading view is removed
                                // at once.
                                ViewExtensionsKt.fadeIn(content, 500L);
                                View loading = this.loadingView;
                                if (loading != null) {
                                    ViewExtensionsKt.gone(loading);
                                    // The completion state is applied last, so it decides the
                                    // final visibility of settings even though the click listener
                                    // was set above.
                                    updateCompletionState(studyPlan);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("content");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("subtitle");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("level");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("eta");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("image");
        throw null;
    }

    public final void setCallback(Callback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }

    public GoalCardView(Context context) {
        this(context, null, 0, 6, null);
    }

    /**
     * Each lookup throws if its id is missing from the layout, and each cast assumes the view type
     * the layout declares.
     */
    public final void bindViews() {
        View imageView = findViewById(R.id.image);
        Intrinsics.checkNotNullExpressionValue(imageView, "findViewById(R.id.image)");
        this.image = (CircleImageView) imageView;
        View level = findViewById(R.id.level);
        Intrinsics.checkNotNullExpressionValue(level, "findViewById(R.id.level)");
        this.levelView = (TextView) level;
        View subtitle = findViewById(R.id.subtitle);
        Intrinsics.checkNotNullExpressionValue(subtitle, "findViewById(R.id.subtitle)");
        this.subtitleView = (TextView) subtitle;
        View eta = findViewById(R.id.eta);
        Intrinsics.checkNotNullExpressionValue(eta, "findViewById(R.id.eta)");
        this.etaView = (TextView) eta;
        View settings = findViewById(R.id.settings);
        Intrinsics.checkNotNullExpressionValue(settings, "findViewById(R.id.settings)");
        this.settingsView = settings;
        View loading = findViewById(R.id.loading_view);
        Intrinsics.checkNotNullExpressionValue(loading, "findViewById(R.id.loading_view)");
        this.loadingView = loading;
        View content = findViewById(R.id.content);
        Intrinsics.checkNotNullExpressionValue(content, "findViewById(R.id.content)");
        this.contentView = content;
        View completedLabel = findViewById(R.id.completed_label);
        Intrinsics.checkNotNullExpressionValue(completedLabel, "findViewById(R.id.completed_label)");
        this.completedLabelView = completedLabel;
    }
}
