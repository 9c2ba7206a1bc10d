/*
 * Shows a recap as a title and HTML content inside a bottom sheet over a tappable background. The
 * title and text come from intent extras on first creation, or from the saved bundle after
 * recreation, and are saved back under the same keys. They are then pushed into the toolbar and
 * the text views. Dragging, expanding or hiding the sheet, tapping the background and pressing
 * home each lead either to toolbar fades or to finish. finish plays the same slide animation that
 * is used on opening.
 */
package com.pelbeza.android.ui.course.exercise;

import com.pelbeza.android.R;
import android.os.Bundle;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import androidx.appcompat.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.pelbeza.android.androidcommon.util.UIUtils;
import com.pelbeza.android.androidcommon.util.ViewUtilsKt;
import unnamed.ViewBindings;

import java.util.HashMap;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.Reflection;

public final class ShowRecapExerciseActivity extends AppCompatActivity {
    /**
     * Property references at indexes 0 to 4, in the order title, content, bottom sheet,
     * background, toolbar. Each getter below passes the entry at its own index, so reordering this
     * array would pair getters with the wrong properties.
     */
    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ShowRecapExerciseActivity.class), "titleTextView", "getTitleTextView()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ShowRecapExerciseActivity.class), "contentTextView", "getContentTextView()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ShowRecapExerciseActivity.class), "bottomSheet", "getBottomSheet()Landroid/view/View;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ShowRecapExerciseActivity.class), "background", "getBackground()Landroid/view/View;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ShowRecapExerciseActivity.class), "toolbar", "getToolbar()Landroid/support/v7/widget/Toolbar;"))};
    private HashMap _$_findViewCache;
    private BottomSheetBehavior<View> bottomSheetBehaviour;
    /**
     * Content and title strings, filled in onCreate from the intent or in restoreState. They are
     * read by populateViews and onSaveInstanceState.
     */
    private String contentText;
    private final ReadOnlyProperty titleTextView = ViewBindings.bindView(this, R.id.recap_title);
    private final ReadOnlyProperty contentTextView = ViewBindings.bindView(this, R.id.recap_content);
    private final ReadOnlyProperty bottomSheet = ViewBindings.bindView(this, R.id.recap_bottom_sheet);
    private final ReadOnlyProperty background = ViewBindings.bindView(this, R.id.recap_background);
    private final ReadOnlyProperty toolbar = ViewBindings.bindView(this, R.id.toolbar);
    private String titleText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Plays the snackbar-style entry animation; the launcher and finish use the same pair.
        overridePendingTransition(R.anim.design_snackbar_in, R.anim.design_snackbar_out);
        // The layout must be set before the init calls, because every view getter resolves an id
        // inside it.
        setContentView(R.layout.activity_show_recap_exercise);
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        } else {
            String stringExtra = getIntent().getStringExtra("extra_text");
            // A missing extra makes this check throw, so the activity cannot start without both
            // the text extra and the title extra.
            Intrinsics.checkNotNullExpressionValue(stringExtra, "intent.getStringExtra(EXTRA_TEXT)");
            this.contentText = stringExtra;
            stringExtra = getIntent().getStringExtra("extra_title");
            Intrinsics.checkNotNullExpressionValue(stringExtra, "intent.getStringExtra(EXTRA_TITLE)");
            this.titleText = stringExtra;
        }
        // The order matters: setupToolbar installs the toolbar as the support action bar, and
        // populateViews then sets the title on whatever action bar exists at that point.
        initListeners();
        initBottomSheet();
        setupToolbar();
        populateViews();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys are the same as the intent extras, so restoreState reads back exactly what
        // the activity was launched with.
        outState.putString("extra_text", this.contentText);
        outState.putString("extra_title", this.titleText);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home button, shown as a close icon, is handled here. A null item or any other
        // id goes to the superclass.
        if (item == null || item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return true;
    }

    @Override
    public void finish() {
        super.finish();
        // This runs after super.finish so the exit transition replaces the default one. Every
        // closing path on this screen goes through this override.
        overridePendingTransition(R.anim.design_snackbar_in, R.anim.design_snackbar_out);
    }

    private final void setupToolbar() {
        UIUtils.setLightStatusBar(getToolbar());
        setSupportActionBar(getToolbar());
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpIndicator(R.drawable.ic_recap_close);
        }
        supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeButtonEnabled(true);
        }
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.partner_splash_logo_background));
    }

    private final void initBottomSheet() {
        BottomSheetBehavior behavior = BottomSheetBehavior.from(getBottomSheet());
        Intrinsics.checkNotNullExpressionValue(behavior, "BottomSheetBehavior.from(bottomSheet)");
        this.bottomSheetBehaviour = behavior;
        behavior = this.bottomSheetBehaviour;
        if (behavior == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehaviour");
        }
        behavior.setState(-1);
        behavior = this.bottomSheetBehaviour;
        if (behavior == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehaviour");
        }
        // From here on, sheet state changes drive showToolbar, hideToolbar and finish.
        behavior.setBottomSheetCallback(new ShowRecapExerciseActivity$initBottomSheet$1(this));
    }

    final void showToolbar() {
        // A cross-fade over 200 ms: the title text view fades out while the toolbar fades in, so
        // only one copy of the title is visible.
        ViewUtilsKt.fadeOut(getTitleTextView(), 200L);
        ViewUtilsKt.fadeIn(getToolbar(), 200L);
    }

    final void hideToolbar() {
        // Acts only when the toolbar is fully opaque. A drag that starts while the toolbar is
        // already fading or hidden (alpha below 1.0, such as 0.4) is skipped, so the fades are not
        // restarted.
        if (getToolbar().getAlpha() == 1.0f) {
            ViewUtilsKt.fadeIn(getTitleTextView(), 200L);
            ViewUtilsKt.fadeOut(getToolbar(), 200L);
        }
    }

    private final void populateViews() {
        // The same title appears in the action bar and in the title text view, which showToolbar
        // and hideToolbar swap between.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            String title = this.titleText;
            if (title == null) {
                Intrinsics.throwUninitializedPropertyAccessException("titleText");
            }
            supportActionBar.setTitle(title);
        }
        TextView titleTextView = getTitleTextView();
        String text = this.titleText;
        if (text == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleText");
        }
        titleTextView.setText(text);
        titleTextView = getContentTextView();
        text = this.contentText;
        if (text == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentText");
        }
        // The content is parsed as HTML, so markup in the extra becomes styled text instead of
        // literal tags.
        titleTextView.setText(Html.fromHtml(text));
    }

    private final void restoreState(Bundle savedInstanceState) {
        String string = savedInstanceState.getString("extra_text");
        // Missing keys become empty strings instead of null, so the uninitialized-property checks
        // in populateViews cannot fire for a restored activity.
        if (string == null) {
            string = "";
        }
        this.contentText = string;
        string = savedInstanceState.getString("extra_title");
        if (string == null) {
            string = "";
        }
        this.titleText = string;
        String text = this.contentText;
        if (text == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentText");
        }
        // Empty content closes the screen. finish does not stop onCreate, which still runs the
        // init calls and fills the views with the empty strings. For example, a bundle without
        // "extra_text" gives contentText "" and finish is requested.
        if (text.length() == 0) {
            finish();
        }
    }

    private final void initListeners() {
        // Tapping the area outside the sheet closes the screen.
        getBackground().setOnClickListener(new ShowRecapExerciseActivity$initListeners$1(this));
    }

    private final TextView getTitleTextView() {
        return (TextView) this.titleTextView.getValue(this, delegatedProperties[0]);
    }

    private final TextView getContentTextView() {
        return (TextView) this.contentTextView.getValue(this, delegatedProperties[1]);
    }

    private final View getBottomSheet() {
        return (View) this.bottomSheet.getValue(this, delegatedProperties[2]);
    }

    private final View getBackground() {
        return (View) this.background.getValue(this, delegatedProperties[3]);
    }

    private final Toolbar getToolbar() {
        return (Toolbar) this.toolbar.getValue(this, delegatedProperties[4]);
    }

    public void _$_clearFindViewByIdCache() {
        // Does nothing if the cache was never created.
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    /**
     * Creates the cache lazily, then looks up the id in it. On a miss it calls findViewById and
     * stores the result. A null result is stored too, but it reads as a miss on the next call, so
     * a missing id is searched for again every time.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
