/*
 * Shows a recap exercise's title and HTML content in a bottom sheet over a tappable background.
 * The two strings come from the launching intent or, after recreation, from saved state under the
 * same two keys. onCreate sets both strings first and then wires the background click, the sheet
 * behaviour and its callback, the toolbar and finally the views, so populateViews always finds
 * both strings set. A delayed peek raises the sheet after start. Dragging swaps the toolbar for
 * the title view, full expansion swaps them back, and the hidden state finishes the activity. The
 * home button and background taps slide the sheet down and finish after the same 200 ms.
 */
package com.pelbeza.android.ui.course.exercise;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.pelbeza.android.en.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.HashMap;

import kotlin.jvm.internal.PropertyReference;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import unnamed.AndroidHelpersKt;
import unnamed.HtmlExtensionsKt;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.functions.Function0;
import androidx.core.content.ContextCompat;
import unnamed.ViewBindings;
import unnamed.KeyboardUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewExtensionsKt;
import kotlin.jvm.internal.Lambda;

public final class ShowRecapTextExerciseActivity extends AppCompatActivity {

    /**
     * Each delegate binds one view id. The matching getter passes the viewProperties entry at the
     * same index as the property argument.
     */
    public final ReadOnlyProperty titleTextView$delegate;
    public final ReadOnlyProperty contentTextView$delegate;
    public final ReadOnlyProperty bottomSheet$delegate;
    public final ReadOnlyProperty background$delegate;
    public final ReadOnlyProperty toolbar$delegate;

    /**
     * Set in setupBottomSheet. Every later read checks for null and throws an
     * uninitialized-property exception, so peekBottomSheet and the sheet callback depend on
     * setupBottomSheet having run first.
     */
    public BottomSheetBehavior<View> bottomSheetBehaviour;
    /**
     * contentText is rendered as HTML and titleText as plain text. Both are saved and restored
     * under the keys "extra_text" and "extra_title".
     */
    public String contentText;
    public String titleText;
    /**
     * Lazily created map from view id to the view found for it. It is used only by the two cache
     * methods below.
     */
    public HashMap _$_findViewCache;

    public final TextView getTitleTextView() {
        // Index 0 is the titleTextView entry built in the static block. Each getter's index must
        // stay in step with that array's order.
        return (TextView) titleTextView$delegate.getValue(this, ShowRecapTextExerciseActivity.viewProperties[0]);
    }

    public final TextView getContentTextView() {
        return (TextView) contentTextView$delegate.getValue(this, ShowRecapTextExerciseActivity.viewProperties[1]);
    }

    public final View getBottomSheet() {
        return (View) bottomSheet$delegate.getValue(this, ShowRecapTextExerciseActivity.viewProperties[2]);
    }

    public final View getBackground() {
        return (View) background$delegate.getValue(this, ShowRecapTextExerciseActivity.viewProperties[3]);
    }

    public final Toolbar getToolbar() {
        return (Toolbar) toolbar$delegate.getValue(this, ShowRecapTextExerciseActivity.viewProperties[4]);
    }

    /**
     * Used while the sheet is being dragged: the title view fades in as the toolbar fades out,
     * both over 200 ms. The 2 and null passed to fadeOut$default leave its third argument at the
     * helper's default.
     */
    public final void hideToolbar() {
        final long duration = 200L;
        ViewExtensionsKt.fadeIn(getTitleTextView(), duration);
        ViewExtensionsKt.fadeOut$default(getToolbar(), duration, null, 2, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fade transitions on entry, matching the ones applied in finish.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        this.setContentView(R.layout.activity_show_recap_exercise);
        final Bundle bundle = savedInstanceState;
        // A non-null bundle means the activity was recreated, so the strings come from saved state
        // instead of the intent.
        if (bundle != null) {
            this.restoreState(bundle);
        } else {
            // On first launch both extras are required. A missing extra fails the null check with
            // an exception before any view is set up.
            String extra = this.getIntent().getStringExtra("extra_text");
            Intrinsics.checkNotNullExpressionValue(extra, "intent.getStringExtra(EXTRA_TEXT)");
            this.contentText = extra;
            extra = this.getIntent().getStringExtra("extra_title");
            Intrinsics.checkNotNullExpressionValue(extra, "intent.getStringExtra(EXTRA_TITLE)");
            this.titleText = extra;
        }
        // Order matters: the sheet behaviour must exist before its delayed peek runs, and
        // populateViews sets the title on the action bar installed by initToolbar.
        this.setupBackgroundClick();
        this.setupBottomSheet();
        this.initToolbar();
        this.populateViews();
    }

    public final void initToolbar() {
        // The toolbar serves only as the view reference for hiding the soft keyboard.
        KeyboardUtils.hideKeyboard(this.getToolbar());
        this.setSupportActionBar(this.getToolbar());
        // Each of the three action-bar calls below is skipped when no support action bar exists.
        // The middle call receives the ic_clear_blue drawable.
        final ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.t(true);
        }

        final ActionBar actionBar1 = this.getSupportActionBar();
        if (actionBar1 != null) {
            actionBar1.w(R.drawable.ic_clear_blue);
        }

        final ActionBar actionBar2 = this.getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.y(true);
        }

        final Window window = this.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        // The status bar is recoloured to pelbeza_black through the window.
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.pelbeza_black));
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The home item closes the screen with the sheet slide instead of the default handling. A
        // null item falls through to super.
        if (item != null && item.getItemId() == android.R.id.home) {
            this.closeWithSlide();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void finish() {
        // The fade transition is applied on every finish path: the hidden sheet state, the delayed
        // close, and an empty restored content string.
        super.finish();
        this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public final void closeWithSlide() {
        final long duration = 200L;
        // yBy moves the sheet down relative to where it is by its current height. For example, a
        // sheet 600 px tall moves 600 px down over 200 ms.
        this.getBottomSheet().animate().setDuration(duration).yBy(this.getBottomSheet().getHeight()).start();
        // Wraps finish as a no-argument function so doDelayed can run it later.
        final class FinishAction extends Lambda implements Function0 {
            public FinishAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                this.onDelayElapsed();
                return Unit.INSTANCE;
            }

            public final void onDelayElapsed() {
                ShowRecapTextExerciseActivity.this.finish();
            }
        }
        // The delay equals the slide duration, so finish runs once the sheet has moved out.
        AndroidHelpersKt.doDelayed(duration, new FinishAction());
    }

    public final void setupBackgroundClick() {
        // Tapping the background behind the sheet closes the screen the same way the home button
        // does.
        this.getBackground().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ShowRecapTextExerciseActivity.this.closeWithSlide();
            }
        });
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        // Uses the same keys as the intent extras, so restoreState reads the values back
        // unchanged.
        super.onSaveInstanceState(outState);
        outState.putString("extra_text", this.contentText);
        outState.putString("extra_title", this.titleText);
    }

    public final void restoreState(final Bundle savedInstanceState) {
        // A missing key becomes an empty string, so neither field stays null after a restore.
        this.contentText = savedInstanceState.getString("extra_text");
        if (this.contentText == null) {
            this.contentText = "";
        }

        this.titleText = savedInstanceState.getString("extra_title");
        if (this.titleText == null) {
            this.titleText = "";
        }

        final String text = this.contentText;
        if (text == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentText");
            throw null;
        } else {
            // Empty restored content ends the activity. onCreate still completes its remaining
            // setup after this returns.
            if (text.length() == 0) {
                this.finish();
            }

        }
    }

    public final void setupBottomSheet() {
        // The behaviour is taken from the sheet view's layout parameters and then kept in the
        // field for the callback and the delayed peek.
        final BottomSheetBehavior behaviour = BottomSheetBehavior.from(this.getBottomSheet());
        Intrinsics.checkNotNullExpressionValue(behaviour, "BottomSheetBehavior.from(bottomSheet)");
        this.bottomSheetBehaviour = behaviour;
        if (this.bottomSheetBehaviour == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehaviour");
            throw null;
        }

        behaviour.N(5);
        final long duration = 200L;
        final class PeekAction extends Lambda implements Function0 {
            public PeekAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                this.onDelayElapsed();
                return Unit.INSTANCE;
            }

            public final void onDelayElapsed() {
                ShowRecapTextExerciseActivity.this.peekBottomSheet();
            }
        }
        // The peek is deferred by 200 ms after setup instead of being applied during onCreate.
        AndroidHelpersKt.doDelayed(duration, new PeekAction());
        final BottomSheetBehavior<View> sheetBehaviour = this.bottomSheetBehaviour;
        if (sheetBehaviour == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehaviour");
            throw null;
        } else {
            // The callback passed here drives the toolbar swap and the closing of the screen from
            // the sheet's state changes.
            sheetBehaviour.C(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onSlide(final View bottomSheet, final float slideOffset) {
                    // Slide offsets are ignored; only the null check on the view runs.
                    Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
                }

                @Override
                public void onStateChanged(final View bottomSheet, final int state) {
                    Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
                    // DRAGGING calls hideToolbar, EXPANDED calls showToolbar, and HIDDEN finishes
                    // the activity. Every other state is ignored.
                    if (state != BottomSheetBehavior.STATE_DRAGGING) {
                        if (state != BottomSheetBehavior.STATE_EXPANDED) {
                            if (state == BottomSheetBehavior.STATE_HIDDEN) {
                                ShowRecapTextExerciseActivity.this.finish();
                            }

                        } else {
                            ShowRecapTextExerciseActivity.this.showToolbar();
                        }
                    } else {
                        ShowRecapTextExerciseActivity.this.hideToolbar();
                    }

                }
            });
        }
    }

    /**
     * Reverse of hideToolbar: the title view fades out as the toolbar fades in, over the same 200
     * ms.
     */
    public final void showToolbar() {
        final long duration = 200L;
        ViewExtensionsKt.fadeOut$default(ShowRecapTextExerciseActivity.this.getTitleTextView(), duration, null, 2, null);
        ViewExtensionsKt.fadeIn(ShowRecapTextExerciseActivity.this.getToolbar(), duration);
    }

    public final void peekBottomSheet() {
        BottomSheetBehavior<View> behaviour = this.bottomSheetBehaviour;
        if (behaviour == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehaviour");
            throw null;
        } else {
            // The peek height comes from a dimension resource. The int cast drops any fraction, so
            // 120.5 px becomes 120.
            behaviour.J((int)this.getResources().getDimension(R.dimen.exercises_bottom_sheet_peek_height));
            behaviour = this.bottomSheetBehaviour;
            if (behaviour == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehaviour");
                throw null;
            } else {
                behaviour.N(4);
            }
        }
    }

    public final void populateViews() {
        // The title is set both on the action bar and in the title view, so whichever one is faded
        // in shows the same text.
        final ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            String title = this.titleText;
            if (title == null) {
                Intrinsics.throwUninitializedPropertyAccessException("titleText");
                throw null;
            }

            actionBar.C(title);
        }

        TextView titleView = this.getTitleTextView();
        String title = this.titleText;
        if (title == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleText");
            throw null;
        }
        titleView.setText(title);
        TextView contentView = this.getContentTextView();
        String content = this.contentText;
        if (content != null) {
            // The content string is parsed as HTML before display, so markup in the extra is
            // rendered rather than shown as text.
            contentView.setText(HtmlExtensionsKt.fromHtml(content));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("contentText");
            throw null;
        }
    }

    /**
     * The first call creates the map. On a miss the view is looked up and stored. A null result is
     * stored too, but get returns null for it, so that id is looked up again on each call.
     */
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }

        View view = (View)_$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            _$_findViewCache.put(id, view);
        }

        return view;
    }

    public void _$_clearFindViewByIdCache() {
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }

    }

    /**
     * Property metadata for the five bound views, indexed 0 to 4 in the order the getters use.
     */
    public static final KProperty[] viewProperties;

    static {
        KProperty[] properties = new KProperty[5];
        PropertyReference titleTextView = new PropertyReference(ShowRecapTextExerciseActivity.class, "titleTextView",
                "getTitleTextView()Landroid/widget/TextView;", 0);
        Reflection.property1(titleTextView);
        properties[0] = titleTextView;
        PropertyReference contentTextView = new PropertyReference(ShowRecapTextExerciseActivity.class, "contentTextView",
                "getContentTextView()Landroid/widget/TextView;", 0);
        Reflection.property1(contentTextView);
        properties[1] = contentTextView;
        PropertyReference bottomSheet = new PropertyReference(ShowRecapTextExerciseActivity.class, "bottomSheet",
                "getBottomSheet()Landroid/view/View;", 0);
        Reflection.property1(bottomSheet);
        properties[2] = bottomSheet;
        PropertyReference background = new PropertyReference(ShowRecapTextExerciseActivity.class, "background",
                "getBackground()Landroid/view/View;", 0);
        Reflection.property1(background);
        properties[3] = background;
        PropertyReference toolbar = new PropertyReference(ShowRecapTextExerciseActivity.class, "toolbar",
                "getToolbar()Landroidx/appcompat/widget/Toolbar;", 0);
        Reflection.property1(toolbar);
        properties[4] = toolbar;
        viewProperties = properties;
    }

    /**
     * Binds each view by id. The getters are read only after setContentView in onCreate.
     */
    public ShowRecapTextExerciseActivity() {
        this.titleTextView$delegate = ViewBindings.bindView(this, R.id.title);
        this.contentTextView$delegate = ViewBindings.bindView(this, R.id.content);
        this.bottomSheet$delegate = ViewBindings.bindView(this, R.id.bottom_sheet);
        this.background$delegate = ViewBindings.bindView(this, R.id.background);
        this.toolbar$delegate = ViewBindings.bindView(this, R.id.toolbar);
    }
}
