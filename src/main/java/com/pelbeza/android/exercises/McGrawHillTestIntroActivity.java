/*
 * Shows an intro screen for a level test. launch packs the level, component id and learning
 * language into the intent, and setupViews shows the level title and wires the start button. A
 * click asks the OfflineChecker first: when online, the navigator opens the exercises for the
 * stored component and language and this screen finishes; otherwise a warning toast is shown. The
 * views come from the ViewBindings delegates, which read the property references in
 * delegatedProperties.
 */
package com.pelbeza.android.exercises;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelbeza.android.base_ui.AlertToast;
import com.pelbeza.android.base_ui.BaseActionBarActivity;

import java.util.HashMap;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;
import com.pelbeza.android.R;
import kotlin.properties.ReadOnlyProperty;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.androidcommon.ui.course.UiLevel;
import dagger.android.AndroidInjection;
import com.pelbeza.android.repository.profile.OfflineChecker;
import unnamed.ViewBindings;
import com.pelbeza.android.androidcommon.util.IntentHelper;

public final class McGrawHillTestIntroActivity extends BaseActionBarActivity {
    // Property references handed to the view binding delegates
    public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(McGrawHillTestIntroActivity.class, "levelName", "getLevelName()Landroid/widget/TextView;", 0)), Reflection.property1(new PropertyReference1Impl(McGrawHillTestIntroActivity.class, "certificateStartTestButton", "getCertificateStartTestButton()Landroid/view/View;", 0))};
    /**
     * Lazily created map from view id to the view found for it, filled by _$_findCachedViewById.
     */
    public HashMap _$_findViewCache;
    public final ReadOnlyProperty certificateStartTestButtonView = ViewBindings.bindView(this, R.id.certificateStartTestButton);
    /**
     * Read on every start-button click, so it must be set, by injection or setOfflineChecker,
     * before the first click.
     */
    public OfflineChecker offlineChecker;
    public final ReadOnlyProperty levelNameView = ViewBindings.bindView(this, R.id.levelName);

    /**
     * Opens the intro for the given level; the test's exercises start from the component id.
     */
    public static void launch(Activity from, UiLevel level, String componentId, Language learningLanguage) {
        // Each extra written here is read back through IntentHelper: the level in setupViews, and
        // the component id and language when the exercises open.
        Intent intent = new Intent(from, McGrawHillTestIntroActivity.class);
        IntentHelper.putUiLevel(intent, level);
        IntentHelper.putComponentId(intent, componentId);
        IntentHelper.putLearningLanguage(intent, learningLanguage);
        from.startActivity(intent);
    }

    public final TextView getLevelName() {
        // Index 0 of delegatedProperties is the levelName reference, and the delegate resolves the
        // view bound to R.id.levelName.
        return (TextView) this.levelNameView.getValue(this, delegatedProperties[0]);
    }

    public final View getCertificateStartTestButton() {
        return (View) this.certificateStartTestButtonView.getValue(this, delegatedProperties[1]);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The bound views must already be in the content view here, because setupViews sets text
        // and a listener on them.
        setupViews();
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_mcgrawhill_test_intro);
    }

    @Override
    public void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    public String getTitleText() {
        return "";
    }

    public final void setupViews() {
        getLevelName().setText(IntentHelper.getUiLevel(getIntent()).getTitle());
        getCertificateStartTestButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                McGrawHillTestIntroActivity.this.onStartTestClicked();
            }
        });
    }

    public final void onStartTestClicked() {
        OfflineChecker offlineChecker = this.offlineChecker;
        if (offlineChecker.isOnline()) {
            openExercisesScreen();
        } else {
            showOfflineError();
        }
    }

    public final void openExercisesScreen() {
        // Finishing afterwards takes the intro off the back stack, so leaving the exercises does
        // not come back here.
        getNavigator().openExercisesScreen(this, IntentHelper.getComponentId(getIntent()), IntentHelper.getLearningLanguage(getIntent()));
        finish();
    }

    public final void showOfflineError() {
        AlertToast.makeText(this, R.string.error_unspecified, 0, AlertToast.Style.WARNING).show();
    }

    public final OfflineChecker getOfflineChecker() {
        return this.offlineChecker;
    }

    public final void setOfflineChecker(OfflineChecker offlineChecker) {
        this.offlineChecker = offlineChecker;
    }

    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // The first lookup of an id misses, so it calls findViewById and stores the result, and
        // later lookups return the stored view. A stored null still reads as a miss and is
        // searched again.
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    public void _$_clearFindViewByIdCache() {
        // Sends the next lookups back to findViewById; nothing happens if the map was never
        // created.
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
