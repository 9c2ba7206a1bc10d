/*
 * Shows an efficacy study screen with five listing texts, two rows and a button that opens the
 * full study as a PDF in another app. Each row expands and collapses on tap, with a rotating
 * arrow. onCreate binds every view and click listener first and only then fills the listings,
 * since populateListings reads fields that bindViews sets. Each row toggle flips its content
 * between visible and gone and starts the matching arrow animation, so a row's content and its
 * arrow change together on each tap. The Companion Launcher starts the screen with an explicit
 * intent from any Context.
 */
package com.pelbeza.android.settings.efficacy;

import android.graphics.Color;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbeza.android.base_ui.BaseActionBarActivity;

import java.util.HashMap;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.util.ViewUtilsKt;

import dagger.android.AndroidInjection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SpannableUtils;

public final class EfficacyStudyActivity extends BaseActionBarActivity {
    /**
     * Single shared Launcher, used as Companion.launch(context) to open this screen.
     */
    public static final Launcher Companion = new Launcher(null);
    public HashMap _$_findViewCache;
    /**
     * One of five listing views, each filled by populateListings with its matching string
     * resource.
     */
    public TextView efficacyStudyListing1;
    public TextView efficacyStudyListing2;
    public TextView efficacyStudyListing3;
    public TextView efficacyStudyListing4;
    public TextView efficacyStudyListing5;
    /**
     * Arrow and content of each expandable row. toggleFirstRow and toggleSecondRow read them, so
     * bindViews must have run first.
     */
    public ImageView efficacyStudyFirstRowArrow;
    public View efficacyStudyFirstRowContent;
    public ImageView efficacyStudySecondRowArrow;
    public View efficacyStudySecondRowContent;

    public static final class Launcher {
        public Launcher() {
        }

        /**
         * The marker argument is ignored; this just delegates to the no-argument constructor.
         */
        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void launch(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Explicit intent with no extras, so the screen needs nothing from the caller.
            context.startActivity(new Intent(context, EfficacyStudyActivity.class));
        }
    }

    public void _$_clearFindViewByIdCache() {
        HashMap findViewCache = this._$_findViewCache;
        if (findViewCache != null) {
            findViewCache.clear();
        }
    }

    /**
     * Caches each lookup by id. A null result is stored but counts as a miss, so a missing id is
     * searched again on every call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // bindViews must come before populateListings, because the listing fields are null until
        // it runs and populateListings throws UninitializedPropertyAccessException on a null one.
        bindViews();
        populateListings();
    }

    @Override
    public void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    public void initViews() {
        // Must hold every id bindViews looks up. Bound views are null-checked, and the three click
        // targets have setOnClickListener called directly on the lookup result.
        setContentView(R.layout.activity_efficacy_study);
    }

    public final void bindViews() {
        View listing1 = findViewById(R.id.efficacy_study_listing_1);
        Intrinsics.checkNotNullExpressionValue(listing1, "findViewById(R.id.efficacy_study_listing_1)");
        this.efficacyStudyListing1 = (TextView) listing1;
        View listing2 = findViewById(R.id.efficacy_study_listing_2);
        Intrinsics.checkNotNullExpressionValue(listing2, "findViewById(R.id.efficacy_study_listing_2)");
        this.efficacyStudyListing2 = (TextView) listing2;
        View listing3 = findViewById(R.id.efficacy_study_listing_3);
        Intrinsics.checkNotNullExpressionValue(listing3, "findViewById(R.id.efficacy_study_listing_3)");
        this.efficacyStudyListing3 = (TextView) listing3;
        View listing4 = findViewById(R.id.efficacy_study_listing_4);
        Intrinsics.checkNotNullExpressionValue(listing4, "findViewById(R.id.efficacy_study_listing_4)");
        this.efficacyStudyListing4 = (TextView) listing4;
        View listing5 = findViewById(R.id.efficacy_study_listing_5);
        Intrinsics.checkNotNullExpressionValue(listing5, "findViewById(R.id.efficacy_study_listing_5)");
        this.efficacyStudyListing5 = (TextView) listing5;
        View firstRowArrow = findViewById(R.id.efficacy_study_first_row_arrow);
        Intrinsics.checkNotNullExpressionValue(firstRowArrow, "findViewById(R.id.efficacy_study_first_row_arrow)");
        this.efficacyStudyFirstRowArrow = (ImageView) firstRowArrow;
        View firstRowContent = findViewById(R.id.efficacy_study_first_row_content);
        Intrinsics.checkNotNullExpressionValue(firstRowContent, "findViewById(R.id.effica…_study_first_row_content)");
        this.efficacyStudyFirstRowContent = firstRowContent;
        View secondRowArrow = findViewById(R.id.efficacy_study_second_row_arrow);
        Intrinsics.checkNotNullExpressionValue(secondRowArrow, "findViewById(R.id.efficacy_study_second_row_arrow)");
        this.efficacyStudySecondRowArrow = (ImageView) secondRowArrow;
        View secondRowContent = findViewById(R.id.efficacy_study_second_row_content);
        Intrinsics.checkNotNullExpressionValue(secondRowContent, "findViewById(R.id.effica…study_second_row_content)");
        this.efficacyStudySecondRowContent = secondRowContent;
        // Click handlers go on the row containers, not on the arrows or content, so a tap anywhere
        // on a row toggles it.
        findViewById(R.id.efficacy_study_read_all_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EfficacyStudyActivity.this.openStudyPdf();
            }
        });
        findViewById(R.id.efficacy_study_first_row).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EfficacyStudyActivity.this.toggleFirstRow();
            }
        });
        findViewById(R.id.efficacy_study_second_row).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EfficacyStudyActivity.this.toggleSecondRow();
            }
        });
    }

    /**
     * Visible content becomes gone and gets collapseArrow, and any other state becomes visible and
     * gets expandArrow. Starting from gone, taps alternate expand, collapse, expand.
     */
    public final void toggleFirstRow() {
        View view = this.efficacyStudyFirstRowContent;
        if (view != null) {
            // The arrow keeps no state of its own here; its rotation is set only by the animation
            // started in the branch chosen from the content's visibility.
            if (ViewUtilsKt.isVisible(view)) {
                View view2 = this.efficacyStudyFirstRowContent;
                if (view2 != null) {
                    ViewUtilsKt.gone(view2);
                    ImageView imageView = this.efficacyStudyFirstRowArrow;
                    if (imageView != null) {
                        collapseArrow(imageView);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("efficacyStudyFirstRowArrow");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("efficacyStudyFirstRowContent");
                    throw null;
                }
            } else {
                View view3 = this.efficacyStudyFirstRowContent;
                if (view3 != null) {
                    ViewUtilsKt.visible(view3);
                    ImageView imageView2 = this.efficacyStudyFirstRowArrow;
                    if (imageView2 != null) {
                        expandArrow(imageView2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("efficacyStudyFirstRowArrow");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("efficacyStudyFirstRowContent");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("efficacyStudyFirstRowContent");
            throw null;
        }
    }

    /**
     * Same toggle as toggleFirstRow, applied to the second row's content and arrow, so the two
     * rows open and close independently.
     */
    public final void toggleSecondRow() {
        View view = this.efficacyStudySecondRowContent;
        if (view != null) {
            if (ViewUtilsKt.isVisible(view)) {
                View view2 = this.efficacyStudySecondRowContent;
                if (view2 != null) {
                    ViewUtilsKt.gone(view2);
                    ImageView imageView = this.efficacyStudySecondRowArrow;
                    if (imageView != null) {
                        collapseArrow(imageView);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("efficacyStudySecondRowArrow");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("efficacyStudySecondRowContent");
                    throw null;
                }
            } else {
                View view3 = this.efficacyStudySecondRowContent;
                if (view3 != null) {
                    ViewUtilsKt.visible(view3);
                    ImageView imageView2 = this.efficacyStudySecondRowArrow;
                    if (imageView2 != null) {
                        expandArrow(imageView2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("efficacyStudySecondRowArrow");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("efficacyStudySecondRowContent");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("efficacyStudySecondRowContent");
            throw null;
        }
    }

    /**
     * Loads a fresh rotate animation on each call. setFillAfter(true) keeps the view at the
     * animation's end state, so the arrow stays turned after the animation ends instead of
     * snapping back.
     */
    public final void expandArrow(View view) {
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate);
        Intrinsics.checkNotNullExpressionValue(loadAnimation, "animation");
        loadAnimation.setFillAfter(true);
        view.startAnimation(loadAnimation);
    }

    /**
     * Counterpart of expandArrow using rotate_back. It also fills after, so a collapsed row's
     * arrow holds that animation's end state until the next expand.
     */
    public final void collapseArrow(View view) {
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_back);
        Intrinsics.checkNotNullExpressionValue(loadAnimation, "animation");
        loadAnimation.setFillAfter(true);
        view.startAnimation(loadAnimation);
    }

    /**
     * Fills listings 1 to 5 in order. The nested checks stop at the first unbound field with
     * UninitializedPropertyAccessException, so the earlier listings are already set and the later
     * ones are left untouched.
     */
    public final void populateListings() {
        TextView textView = this.efficacyStudyListing1;
        if (textView != null) {
            setListingText(textView, R.string.efficacy_study_listing_1);
            TextView textView2 = this.efficacyStudyListing2;
            if (textView2 != null) {
                setListingText(textView2, R.string.efficacy_study_listing_2);
                TextView textView3 = this.efficacyStudyListing3;
                if (textView3 != null) {
                    setListingText(textView3, R.string.efficacy_study_listing_3);
                    TextView textView4 = this.efficacyStudyListing4;
                    if (textView4 != null) {
                        setListingText(textView4, R.string.efficacy_study_listing_4);
                        TextView textView5 = this.efficacyStudyListing5;
                        if (textView5 != null) {
                            setListingText(textView5, R.string.efficacy_study_listing_5);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("efficacyStudyListing5");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("efficacyStudyListing4");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("efficacyStudyListing3");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("efficacyStudyListing2");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("efficacyStudyListing1");
            throw null;
        }
    }

    /**
     * textRes is a string resource id. The text is wrapped in a SpannableString so that part of it can
     * be coloured while the rest keeps the TextView's own colour.
     */
    public final void setListingText(TextView textView, int textRes) {
        // getString resolves textRes for the current locale, and an id that is not a string
        // resource throws Resources.NotFoundException.
        SpannableString spannableString = new SpannableString(getString(textRes));
        // Colours the listing dot black.
        SpannableUtils.colorSubstring(spannableString, getString(R.string.efficacy_study_listing_dot), Color.BLACK);
        // The colour span is applied before setText, so the TextView shows the coloured text from
        // the start.
        textView.setText(spannableString);
    }

    @Override
    public String getTitleText() {
        String string = getString(R.string.section_efficacy_study);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.section_efficacy_study)");
        return string;
    }

    public final void openStudyPdf() {
        // ACTION_VIEW with an https URI lets the system pick an app that can show the PDF;
        // startActivity throws ActivityNotFoundException if no app can.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("https://blog.example/uploads/efficacy_study.pdf"));
        startActivity(intent);
    }
}
