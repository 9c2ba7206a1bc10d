/*
 * Shows the user's notification settings as switches and sends each change to an
 * EditUserProfileNotificationsPresenter. onCreate groups six second-level switches, shows the
 * progress bar and calls presenter.onCreate. The view methods here set switch states and enabled
 * flags. setListeners takes a NotificationSettings, hides the progress bar and gives eight
 * switches listeners. Each listener writes the new state into that one shared object and passes it
 * to presenter.updateUser. Switch views are read through ReadOnlyProperty delegates paired by
 * index with $$delegatedProperties, and showErrorUpdatingUser reports a failed update with a
 * toast.
 */
package com.pelbeza.android.settings.notification;

import android.widget.Toast;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ProgressBar;

import com.pelbeza.android.base_ui.AlertToast;
import com.pelbeza.android.base_ui.BaseActionBarActivity;
import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.HashMap;
import java.util.List;

import com.pelbeza.android.R;
import com.pelbeza.android.common.profile.model.NotificationSettings;
import com.pelbeza.android.presentation.profile.EditUserProfileNotificationView;
import com.pelbeza.android.presentation.profile.EditUserProfileNotificationsPresenter;

import dagger.android.AndroidInjection;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import unnamed.ViewBindings;

public final class EditNotificationsActivity extends BaseActionBarActivity implements EditUserProfileNotificationView {
    /**
     * Each delegate is read only through its getter, which passes the property reference at the
     * matching index of $$delegatedProperties and casts the result to the view type.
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
    /**
     * Null until the first _$_findCachedViewById call creates it.
     */
    public HashMap _$_findViewCache;
    /**
     * Null until assigned through setPresenter or the injection run in injectDependencies;
     * getPresenter, onCreate and onDestroy all throw an uninitialized-property exception while it
     * is null.
     */
    public EditUserProfileNotificationsPresenter presenter;
    /**
     * Holds the six second-level switches; the all-notifications and private-mode switches are
     * not included. It is assigned in onCreate; the all-notifications switch enables or disables
     * them.
     */
    public List<? extends SwitchMaterial> secondLevelSwitches;
    /**
     * Filled once in the static block: index 0 holds progressBar and indexes 1 to 9 hold the
     * switches. Each getter reads its own index; for example, getRepliesSwitch uses 5, which holds
     * repliesSwitch.
     */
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
        // Uses index 0 although it is the last getter, because the index follows the static block,
        // not the order of the getters.
        return (ProgressBar) this.progressBar$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public void hideProgressBar() {
        // GONE removes the bar from layout as well as hiding it.
        this.getProgressBar().setVisibility(View.GONE);
    }

    @Override
    public void showErrorUpdatingUser() {
        // Whatever the cause, the message is the no_internet_connection string shown for
        // Toast.LENGTH_LONG; the progress bar is then hidden.
        AlertToast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_LONG).show();
        this.hideProgressBar();
    }

    /**
     * Each switch writes its new state into the loaded settings and sends them to the presenter.
     */
    @Override
    public void setListeners(final NotificationSettings notificationSettings) {
        // The bar shown in onCreate stays up until this method or showErrorUpdatingUser hides it.
        this.hideProgressBar();
        // Every listener closes over the same notificationSettings, so each updateUser call
        // carries the current value of every field, not only the one just toggled. Example:
        // turning replies off after friend requests were turned on sends replies false and
        // friendRequests true.
        this.getPrivateModeSwitch().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                notificationSettings.setPrivateMode(isChecked);
                EditNotificationsActivity.this.getPresenter().updateUser(notificationSettings);
            }
        });
        this.getCorrectionAddedSwitch().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                notificationSettings.setCorrectionAdded(isChecked);
                EditNotificationsActivity.this.getPresenter().updateUser(notificationSettings);
            }
        });
        this.getCorrectionReceivedSwitch().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                notificationSettings.setCorrectionReceived(isChecked);
                EditNotificationsActivity.this.getPresenter().updateUser(notificationSettings);
            }
        });
        this.getRepliesSwitch().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                notificationSettings.setReplies(isChecked);
                EditNotificationsActivity.this.getPresenter().updateUser(notificationSettings);
            }
        });
        this.getFriendRequestsSwitch().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                notificationSettings.setFriendRequests(isChecked);
                EditNotificationsActivity.this.getPresenter().updateUser(notificationSettings);
            }
        });
        this.getCorrectionRequestsSwitch().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                notificationSettings.setCorrectionRequests(isChecked);
                EditNotificationsActivity.this.getPresenter().updateUser(notificationSettings);
            }
        });
        this.getStudyPlanSwitch().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                notificationSettings.setStudyPlanNotifications(isChecked);
                EditNotificationsActivity.this.getPresenter().updateUser(notificationSettings);
            }
        });
        // The master switch enables or disables the six switches in secondLevelSwitches before the
        // update is sent; private mode and leagues are not affected.
        this.getAllNotificationsSwitch().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                notificationSettings.setAllowingNotifications(isChecked);
                for (SwitchMaterial switchMaterial : EditNotificationsActivity.this.secondLevelSwitches) {
                    // setEnabled only changes whether the user can toggle the switch; its checked
                    // state and the matching settings field are left as they were.
                    switchMaterial.setEnabled(isChecked);
                }
                EditNotificationsActivity.this.getPresenter().updateUser(notificationSettings);
            }
        });
    }

    @Override
    public void setPrivateMode(boolean enabled) {
        // setChecked fires the switch's listener when the state actually changes. Calling these
        // setters after setListeners therefore sends updateUser; before that they only change what
        // is shown.
        this.getPrivateModeSwitch().setChecked(enabled);
    }

    @Override
    public void setNotifications(boolean enabled) {
        // Only checks the master switch; the enabled state of the second-level switches follows
        // only if the listener is attached and the change fires it.
        this.getAllNotificationsSwitch().setChecked(enabled);
    }

    @Override
    public void setCorrectionReceived(boolean enabled) {
        this.getCorrectionReceivedSwitch().setChecked(enabled);
    }

    @Override
    public void setCorrectionAdded(boolean enabled) {
        this.getCorrectionAddedSwitch().setChecked(enabled);
    }

    @Override
    public void setReplies(boolean enabled) {
        this.getRepliesSwitch().setChecked(enabled);
    }

    @Override
    public void setFriendRequests(boolean enabled) {
        this.getFriendRequestsSwitch().setChecked(enabled);
    }

    @Override
    public void setStudyPlanNotifications(boolean enabled) {
        this.getStudyPlanSwitch().setChecked(enabled);
    }

    @Override
    public void setCorrectionRequests(boolean enabled) {
        this.getCorrectionRequestsSwitch().setChecked(enabled);
    }

    @Override
    public void setCorrectionReceivedEnabled(boolean enabled) {
        // The enabled setters change only whether a switch can be toggled, not its checked state,
        // and by themselves never reach the presenter.
        this.getCorrectionReceivedSwitch().setEnabled(enabled);
    }

    @Override
    public void setCorrectionAddedEnabled(boolean enabled) {
        this.getCorrectionAddedSwitch().setEnabled(enabled);
    }

    @Override
    public void setCorrectionRequestsEnabled(boolean enabled) {
        this.getCorrectionRequestsSwitch().setEnabled(enabled);
    }

    @Override
    public void setFriendRequestsEnabled(boolean enabled) {
        this.getFriendRequestsSwitch().setEnabled(enabled);
    }

    @Override
    public void setStudyPlanNotificationsEnabled(boolean enabled) {
        this.getStudyPlanSwitch().setEnabled(enabled);
    }

    @Override
    public void setRepliesEnabled(boolean enabled) {
        this.getRepliesSwitch().setEnabled(enabled);
    }

    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * Calls findViewById only on a cache miss. A null result is stored but read back as null, so
     * that id is looked up again on every call.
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

    /**
     * If no presenter was set, this throws, and so does every listener above on its first toggle.
     */
    public final EditUserProfileNotificationsPresenter getPresenter() {
        EditUserProfileNotificationsPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }

        return presenter;
    }

    public final void setPresenter(EditUserProfileNotificationsPresenter presenter) {
        // Rejects null, so a presenter set through here is never null.
        Intrinsics.checkNotNullParameter(presenter, "<set-?>");
        this.presenter = presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before presenter.onCreate, so the list exists by the time the master listener can
        // loop over it; the list order has no effect, since each switch is treated the same.
        this.secondLevelSwitches = CollectionsKt.listOf(new SwitchMaterial[]{this.getCorrectionReceivedSwitch(), this.getCorrectionAddedSwitch(), this.getRepliesSwitch(), this.getFriendRequestsSwitch(), this.getCorrectionRequestsSwitch(), this.getStudyPlanSwitch()});
        this.getProgressBar().setVisibility(View.VISIBLE);
        EditUserProfileNotificationsPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }

        // Runs only after the view groups above exist, so anything it triggers can reach every
        // switch.
        presenter.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EditUserProfileNotificationsPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }

        // Runs after super.onDestroy; presenter must still be set here, or teardown throws.
        presenter.onDestroy();
    }

    @Override
    public String getTitleText() {
        String title = this.getString(R.string.notifications);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.notifications)");
        return title;
    }

    @Override
    public void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    public void initViews() {
        // This layout must contain every id bound by the delegates, or reading the matching getter
        // cannot return a view.
        this.setContentView(R.layout.activity_edit_notifications);
    }

    // Property references for the view-binding delegates, in field order
    static {
        // Size 10 matches the ten delegates; adding a bound view needs a new slot here and the
        // same index in its getter.
        KProperty[] properties = new KProperty[10];
        properties[0] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EditNotificationsActivity.class), "progressBar", "getProgressBar()Landroid/widget/ProgressBar;"));
        properties[1] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EditNotificationsActivity.class), "allNotificationsSwitch", "getAllNotificationsSwitch()Lcom/google/android/material/switchmaterial/SwitchMaterial;"));
        properties[2] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EditNotificationsActivity.class), "privateModeSwitch", "getPrivateModeSwitch()Lcom/google/android/material/switchmaterial/SwitchMaterial;"));
        properties[3] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EditNotificationsActivity.class), "correctionReceivedSwitch", "getCorrectionReceivedSwitch()Lcom/google/android/material/switchmaterial/SwitchMaterial;"));
        properties[4] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EditNotificationsActivity.class), "correctionAddedSwitch", "getCorrectionAddedSwitch()Lcom/google/android/material/switchmaterial/SwitchMaterial;"));
        properties[5] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EditNotificationsActivity.class), "repliesSwitch", "getRepliesSwitch()Lcom/google/android/material/switchmaterial/SwitchMaterial;"));
        properties[6] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EditNotificationsActivity.class), "friendRequestsSwitch", "getFriendRequestsSwitch()Lcom/google/android/material/switchmaterial/SwitchMaterial;"));
        properties[7] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EditNotificationsActivity.class), "correctionRequestsSwitch", "getCorrectionRequestsSwitch()Lcom/google/android/material/switchmaterial/SwitchMaterial;"));
        properties[8] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EditNotificationsActivity.class), "studyPlanSwitch", "getStudyPlanSwitch()Lcom/google/android/material/switchmaterial/SwitchMaterial;"));
        properties[9] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EditNotificationsActivity.class), "leaguesSwitch", "getLeaguesSwitch()Lcom/google/android/material/switchmaterial/SwitchMaterial;"));
        $$delegatedProperties = properties;
    }
}
