/*
 * Disclaimer screen shown before the placement test. On creation it binds the time-estimate text
 * and the start button, sets up the toolbar and fills in the estimate. It sends the "disclaimer
 * seen" analytics event only on first creation. Tapping start opens the placement test for the
 * learning language from the launching intent and finishes this screen, so backing out of the test
 * does not return here.
 */
package com.pelbeza.android.placement_test.disclaimer;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.pelbeza.android.base_ui.BaseActionBarActivity;
import com.pelbeza.android.base_ui.view.fixed.FixButton;
import com.pelbeza.android.domain_model.course.Language;

import java.util.HashMap;

import unnamed.LayoutIds;
import unnamed.StringIds;
import unnamed.Navigator;
import unnamed.PlacementTestDisclaimerInjector;
import unnamed.AndroidHelpersKt;
import androidx.core.content.ContextCompat;
import unnamed.IntentExtras;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ColorIds;
import unnamed.DrawableIds;
import unnamed.ResourceIds3;

public final class PlacementTestDisclaimerActivity extends BaseActionBarActivity {
    /**
     * Lazily created map from view id to the view found for it, used by _$_findCachedViewById.
     */
    public HashMap viewCache;

    public FixButton startTestButton;
    public TextView timeEstimationView;

    public final void startPlacementTest() {
        Navigator navigator = getNavigator();
        Language language = IntentExtras.getLearningLanguage(getIntent());
        // Throws NullPointerException when the launching intent carries no learning language, so
        // the test screen is never opened without one.
        Intrinsics.checkNotNullExpressionValue(language, "IntentHelper.getLearningLanguage(intent)");

        navigator.openPlacementTestScreen(this, language);
        // Finishing after navigation removes the disclaimer from the back stack.
        finish();
    }

    public final void showTimeEstimation() {
        TextView textView = this.timeEstimationView;
        // The field is null until bindViews runs, so calling this first throws
        // UninitializedPropertyAccessException. The throw null after it is never reached because
        // that call always throws.
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timeEstimationText");
            throw null;
        }

        // Passes 5 and 15 as the two format arguments of the string resource.
        textView.setText(getString(StringIds.this_test_takes_you,
                5,
                15));
    }

    public final void sendDisclaimerSeen() {
        getAnalyticsSender().sendPlacementTestDisclaimerSeen(IntentExtras.getSourcePage(getIntent()));
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Memoizes lookups. The first call for an id runs findViewById and stores the result, and
     * later calls return the stored view. A null result is stored too, but it reads back as null,
     * so that id is looked up again each time.
     */
    @Override
    public View _$_findCachedViewById(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }

    public final void initToolbar() {
        ActionBar supportActionBar = getSupportActionBar();
        // Skipped entirely when the activity has no support action bar.
        if (supportActionBar != null) {
            supportActionBar.x(ContextCompat.f(this, DrawableIds.ic_back_arrow_blue));
            supportActionBar.t(true);
            supportActionBar.v(false);
            supportActionBar.y(true);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // bindViews must come before showTimeEstimation, which reads the view it assigns.
        bindViews();
        initToolbar();
        showTimeEstimation();
        // A null bundle means first creation, so the seen event is not sent again on recreation.
        if (bundle == null) {
            sendDisclaimerSeen();
        }
    }

    @Override
    public void injectDependencies() {
        PlacementTestDisclaimerInjector.inject(this);
    }

    @Override
    public void initViews3() {
        setContentView(LayoutIds.activity_placement_test_disclaimer);
    }

    public final void bindViews() {
        // default-argument call: the mask leaves the flag at its default value
        AndroidHelpersKt.changeStatusBarColor(this, ColorIds.pelbeza_app_background, false, 2, null);

        View findViewById = findViewById(ResourceIds3.time_estimation_text);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.time_estimation_text)");
        this.timeEstimationView = (TextView) findViewById;
        View findViewById2 = findViewById(ResourceIds3.start_test_button);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.start_test_button)");
        this.startTestButton = (FixButton) findViewById2;

        FixButton fixButton = this.startTestButton;
        if (fixButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startTestButton");
            throw null;
        }

        // The click handler calls startPlacementTest.
        fixButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                startPlacementTest();
            }
        });
    }


}
