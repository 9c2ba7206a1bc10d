package com.pelbeza.android.settings.notification;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ProgressBar;

import com.pelbeza.android.base_ui.AlertToast;
import com.pelbeza.android.base_ui.BaseActionBarActivity;
import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.HashMap;
import java.util.List;

import unnamed.BasePresenter2;
import kotlin.collections.CollectionsKt;
import unnamed.EditNotificationsPresenter;
import unnamed.EditNotificationsView;
import unnamed.ActivityUtils;
import kotlin.reflect.KProperty;
import unnamed.NotificationSettings;
import kotlin.jvm.internal.PropertyReference;
import unnamed.R;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import unnamed.SettingToggleEvent;
import unnamed.ViewBindings;
import unnamed.ViewExtensionsKt;

/**
 * Screen for editing notification settings. It renders what the presenter supplies and reports
 * every switch change back to it.
 */
public final class EditNotificationsActivity extends BaseActionBarActivity implements EditNotificationsView {
    /**
     * Each delegate resolves its view on first access. The index each getter passes into
     * $$delegatedProperties must match the order filled in the static block: progressBar 0,
     * allNotifications 1, privateMode 2, then the second-level switches 3 to 9.
     */
    public final ReadOnlyProperty progressBar$delegate = ViewBindings.bindView(this, R.id.loading_view);
    public final ReadOnlyProperty allNotificationsSwitch$delegate = ViewBindings.bindView(this, R.id.all_notifications);
    public final ReadOnlyProperty privateModeSwitch$delegate = ViewBindings.bindView(this, R.id.private_mode);
    public final ReadOnlyProperty correctionReceivedSwitch$delegate = ViewBindings.bindView(this, R.id.correction_received);
    public final ReadOnlyProperty correctionAddedSwitch$delegate = ViewBindings.bindView(this, R.id.correction_added);
    public final ReadOnlyProperty repliesSwitch$delegate = ViewBindings.bindView(this, R.id.replies);
    public final ReadOnlyProperty friendRequestsSwitch$delegate = ViewBindings.bindView(this, R.id.friend_requests);
    public final ReadOnlyProperty correctionRequestsSwitch$delegate = ViewBindings.bindView(this, R.id.correction_requests);
    public final ReadOnlyProperty studyPlanSwitch$delegate = ViewBindings.bindView(this, R.id.study_plan);
    public final ReadOnlyProperty leaguesSwitch$delegate = ViewBindings.bindView(this, R.id.leagues);
    public HashMap _$_findViewCache;
    public EditNotificationsPresenter presenter;
    /**
     * Holds the seven second-level switches; the all-notifications and private-mode switches are
     * not included. It is assigned in onCreate, and the remove, disable and enable methods throw
     * if they run before that.
     */
    public List<? extends SwitchMaterial> secondLevelSwitches;
    public static final KProperty[] $$delegatedProperties;

    public final SwitchMaterial getAllNotificationsSwitch() {
        return (SwitchMaterial) this.allNotificationsSwitch$delegate.getValue(this, $$delegatedProperties[1]);
    }

    public final SwitchMaterial getPrivateModeSwitch() {
        return (SwitchMaterial) this.privateModeSwitch$delegate.getValue(this, $$delegatedProperties[2]);
    }

    public final SwitchMaterial getCorrectionReceivedSwitch() {
        return (SwitchMaterial) this.correctionReceivedSwitch$delegate.getValue(this, $$delegatedProperties[3]);
    }

    public final SwitchMaterial getCorrectionAddedSwitch() {
        return (SwitchMaterial) this.correctionAddedSwitch$delegate.getValue(this, $$delegatedProperties[4]);
    }

    public final SwitchMaterial getRepliesSwitch() {
        return (SwitchMaterial) this.repliesSwitch$delegate.getValue(this, $$delegatedProperties[5]);
    }

    public final SwitchMaterial getFriendRequestsSwitch() {
        return (SwitchMaterial) this.friendRequestsSwitch$delegate.getValue(this, $$delegatedProperties[6]);
    }

    public final SwitchMaterial getCorrectionRequestsSwitch() {
        return (SwitchMaterial) this.correctionRequestsSwitch$delegate.getValue(this, $$delegatedProperties[7]);
    }

    public final SwitchMaterial getStudyPlanSwitch() {
        return (SwitchMaterial) this.studyPlanSwitch$delegate.getValue(this, $$delegatedProperties[8]);
    }

    public final SwitchMaterial getLeaguesSwitch() {
        return (SwitchMaterial) this.leaguesSwitch$delegate.getValue(this, $$delegatedProperties[9]);
    }

    public final ProgressBar getProgressBar() {
        return (ProgressBar) this.progressBar$delegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public void hideProgressBar() {
        ViewExtensionsKt.makeGone(this.getProgressBar());
    }

    @Override
    public void showNoNetworkError() {
        // Also hides the progress bar, so a failed load does not leave the spinner showing.
        AlertToast.makeText(this, R.string.no_internet_connection, 1).show();
        this.hideProgressBar();
    }

    @Override
    public void addSecondLevelSwitchListeners() {
        this.getCorrectionAddedSwitch().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                EditNotificationsActivity.this.getPresenter().onSecondLevelSwitchCheckChanged(new SettingToggleEvent.CorrectionAdded(isChecked));
            }
        });
        this.getCorrectionReceivedSwitch().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                EditNotificationsActivity.this.getPresenter().onSecondLevelSwitchCheckChanged(new SettingToggleEvent.CorrectionsReceived(isChecked));
            }
        });
        this.getRepliesSwitch().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                EditNotificationsActivity.this.getPresenter().onSecondLevelSwitchCheckChanged(new SettingToggleEvent.Replies(isChecked));
            }
        });
        this.getFriendRequestsSwitch().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                EditNotificationsActivity.this.getPresenter().onSecondLevelSwitchCheckChanged(new SettingToggleEvent.FriendRequests(isChecked));
            }
        });
        this.getCorrectionRequestsSwitch().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                EditNotificationsActivity.this.getPresenter().onSecondLevelSwitchCheckChanged(new SettingToggleEvent.CorrectionRequests(isChecked));
            }
        });
        this.getStudyPlanSwitch().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                EditNotificationsActivity.this.getPresenter().onSecondLevelSwitchCheckChanged(new SettingToggleEvent.StudyPlan(isChecked));
            }
        });
        this.getLeaguesSwitch().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                EditNotificationsActivity.this.getPresenter().onSecondLevelSwitchCheckChanged(new SettingToggleEvent.Leagues(isChecked));
            }
        });
    }

    /**
     * setChecked fires an attached OnCheckedChangeListener. Detaching these first keeps
     * programmatic changes from being reported to the presenter as user toggles.
     */
    @Override
    public void removeSecondLevelSwitchListeners() {
        List<? extends SwitchMaterial> switches = this.secondLevelSwitches;
        if (switches == null) {
            Intrinsics.throwUninitializedPropertyAccessException("secondLevelSwitches");
            throw null;
        }

        for (SwitchMaterial switchMaterial : switches) {
            switchMaterial.setOnCheckedChangeListener(null);
        }
    }

    @Override
    public void disableSecondLevelSwitches() {
        List<? extends SwitchMaterial> switches = this.secondLevelSwitches;
        if (switches == null) {
            Intrinsics.throwUninitializedPropertyAccessException("secondLevelSwitches");
            throw null;
        }

        for (SwitchMaterial switchMaterial : switches) {
            switchMaterial.setChecked(false);
            switchMaterial.setEnabled(false);
        }
    }

    @Override
    public void enableSecondLevelSwitches() {
        List<? extends SwitchMaterial> switches = this.secondLevelSwitches;
        if (switches == null) {
            Intrinsics.throwUninitializedPropertyAccessException("secondLevelSwitches");
            throw null;
        }

        for (SwitchMaterial switchMaterial : switches) {
            switchMaterial.setChecked(true);
            switchMaterial.setEnabled(true);
        }
    }

    @Override
    public void setAllSwitchViews(NotificationSettings notificationSettings) {
        Intrinsics.checkParameterIsNotNull(notificationSettings, "notificationSettings");
        this.getPrivateModeSwitch().setChecked(notificationSettings.isPrivateMode());
        this.getAllNotificationsSwitch().setChecked(notificationSettings.isAllowingNotifications());
        this.getCorrectionReceivedSwitch().setChecked(notificationSettings.isCorrectionReceived());
        this.getCorrectionAddedSwitch().setChecked(notificationSettings.isCorrectionAdded());
        this.getRepliesSwitch().setChecked(notificationSettings.isReplies());
        this.getFriendRequestsSwitch().setChecked(notificationSettings.isFriendRequests());
        this.getCorrectionRequestsSwitch().setChecked(notificationSettings.isCorrectionRequests());
        this.getStudyPlanSwitch().setChecked(notificationSettings.isStudyPlanNotifications());
        this.getLeaguesSwitch().setChecked(notificationSettings.getIsleagueNotifications());
    }

    @Override
    public void addAllNotificationsAndPrivateModeSwitchListeners() {
        this.getAllNotificationsSwitch().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                EditNotificationsActivity.this.getPresenter().onAllNotificationsSwitchChanged(isChecked);
            }
        });
        this.getPrivateModeSwitch().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                EditNotificationsActivity.this.getPresenter().onSecondLevelSwitchCheckChanged(new SettingToggleEvent.PrivateMode(isChecked));
            }
        });
    }

    @Override
    public NotificationSettings buildNotificationSettings() {
        return new NotificationSettings(this.getPrivateModeSwitch().isChecked(), this.getAllNotificationsSwitch().isChecked(), this.getCorrectionReceivedSwitch().isChecked(), this.getCorrectionAddedSwitch().isChecked(), this.getRepliesSwitch().isChecked(), this.getFriendRequestsSwitch().isChecked(), this.getCorrectionRequestsSwitch().isChecked(), this.getStudyPlanSwitch().isChecked(), this.getLeaguesSwitch().isChecked());
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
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

    /**
     * Throws if the presenter has not been injected. Every switch listener goes through this
     * getter.
     */
    public final EditNotificationsPresenter getPresenter() {
        EditNotificationsPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }

        return presenter;
    }

    public final void setPresenter(EditNotificationsPresenter presenter) {
        Intrinsics.checkParameterIsNotNull(presenter, "<set-?>");
        this.presenter = presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be assigned before presenter.onCreate, because the presenter may call methods that
        // iterate this list straight away.
        this.secondLevelSwitches = CollectionsKt.listOf(new SwitchMaterial[]{this.getCorrectionReceivedSwitch(), this.getCorrectionAddedSwitch(), this.getRepliesSwitch(), this.getFriendRequestsSwitch(), this.getCorrectionRequestsSwitch(), this.getStudyPlanSwitch(), this.getLeaguesSwitch()});
        // The progress bar stays visible until the presenter calls hideProgressBar or
        // showNoNetworkError.
        ViewExtensionsKt.makeVisible(this.getProgressBar());
        EditNotificationsPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }

        presenter.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BasePresenter2 presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }

        presenter.onDestroy();
    }

    @Override
    public String getTitleText2() {
        String title = this.getString(R.string.notifications);
        Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.notifications)");
        return title;
    }

    @Override
    public void injectDependencies() {
        ActivityUtils.inject(this);
    }

    @Override
    public void initViews3() {
        this.setContentView(R.layout.activity_edit_notifications);
    }

    // Property references for the view-binding delegates, in field order
    static {
        // Ten entries, one per view delegate, in the index order the getters rely on.
        KProperty[] properties = new KProperty[10];
        PropertyReference progressBarProperty = new PropertyReference(EditNotificationsActivity.class, "progressBar", "getProgressBar()Landroid/widget/ProgressBar;", 0);
        Reflection.property1(progressBarProperty);
        properties[0] = progressBarProperty;
        PropertyReference allNotificationsProperty = new PropertyReference(EditNotificationsActivity.class, "allNotificationsSwitch", "getAllNotificationsSwitch()Lcom/google/android/material/switchmaterial/SwitchMaterial;", 0);
        Reflection.property1(allNotificationsProperty);
        properties[1] = allNotificationsProperty;
        PropertyReference privateModeProperty = new PropertyReference(EditNotificationsActivity.class, "privateModeSwitch", "getPrivateModeSwitch()Lcom/google/android/material/switchmaterial/SwitchMaterial;", 0);
        Reflection.property1(privateModeProperty);
        properties[2] = privateModeProperty;
        PropertyReference correctionReceivedProperty = new PropertyReference(EditNotificationsActivity.class, "correctionReceivedSwitch", "getCorrectionReceivedSwitch()Lcom/google/android/material/switchmaterial/SwitchMaterial;", 0);
        Reflection.property1(correctionReceivedProperty);
        properties[3] = correctionReceivedProperty;
        PropertyReference correctionAddedProperty = new PropertyReference(EditNotificationsActivity.class, "correctionAddedSwitch", "getCorrectionAddedSwitch()Lcom/google/android/material/switchmaterial/SwitchMaterial;", 0);
        Reflection.property1(correctionAddedProperty);
        properties[4] = correctionAddedProperty;
        PropertyReference repliesProperty = new PropertyReference(EditNotificationsActivity.class, "repliesSwitch", "getRepliesSwitch()Lcom/google/android/material/switchmaterial/SwitchMaterial;", 0);
        Reflection.property1(repliesProperty);
        properties[5] = repliesProperty;
        PropertyReference friendRequestsProperty = new PropertyReference(EditNotificationsActivity.class, "friendRequestsSwitch", "getFriendRequestsSwitch()Lcom/google/android/material/switchmaterial/SwitchMaterial;", 0);
        Reflection.property1(friendRequestsProperty);
        properties[6] = friendRequestsProperty;
        PropertyReference correctionRequestsProperty = new PropertyReference(EditNotificationsActivity.class, "correctionRequestsSwitch", "getCorrectionRequestsSwitch()Lcom/google/android/material/switchmaterial/SwitchMaterial;", 0);
        Reflection.property1(correctionRequestsProperty);
        properties[7] = correctionRequestsProperty;
        PropertyReference studyPlanProperty = new PropertyReference(EditNotificationsActivity.class, "studyPlanSwitch", "getStudyPlanSwitch()Lcom/google/android/material/switchmaterial/SwitchMaterial;", 0);
        Reflection.property1(studyPlanProperty);
        properties[8] = studyPlanProperty;
        PropertyReference leaguesProperty = new PropertyReference(EditNotificationsActivity.class, "leaguesSwitch", "getLeaguesSwitch()Lcom/google/android/material/switchmaterial/SwitchMaterial;", 0);
        Reflection.property1(leaguesProperty);
        properties[9] = leaguesProperty;
        $$delegatedProperties = properties;
    }
}
