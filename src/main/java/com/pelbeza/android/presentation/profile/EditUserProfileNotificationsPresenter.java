/*
 * Loads the logged-in user into the notification screen and sends changed notification settings.
 * onCreate subscribes the load use case with an EditUserProfileNotificationsObserver, which fills
 * in the view. updateUser marks an idling resource busy and runs the update use case with an
 * UpdateNotificationObserver, which receives the view, the load use case and the idling holder.
 */
package com.pelbeza.android.presentation.profile;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.common.profile.model.NotificationSettings;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.domain.user.UpdateUserNotificationPreferencesUseCase;

public class EditUserProfileNotificationsPresenter extends BasePresenter {
    private final IdlingResourceHolder idlingResourceHolder;
    private final LoadLoggedUserUseCase loadLoggedUserUseCase;
    private final EditUserProfileNotificationView view;
    private final UpdateUserNotificationPreferencesUseCase updateUserNotificationPreferencesUseCase;

    public EditUserProfileNotificationsPresenter(EditUserProfileNotificationView view, LoadLoggedUserUseCase loadLoggedUserUseCase, UpdateUserNotificationPreferencesUseCase updateUserNotificationPreferencesUseCase, IdlingResourceHolder idlingResourceHolder, PelbezaCompositeSubscription compositeSubscription) {
        super(compositeSubscription);
        this.view = view;
        this.loadLoggedUserUseCase = loadLoggedUserUseCase;
        this.updateUserNotificationPreferencesUseCase = updateUserNotificationPreferencesUseCase;
        this.idlingResourceHolder = idlingResourceHolder;
    }

    public void onCreate() {
        // The user load needs no input, so an empty base argument is passed.
        addSubscription(this.loadLoggedUserUseCase.execute(new EditUserProfileNotificationsObserver(this.view), new BaseInteractionArgument()));
    }

    public void updateUser(NotificationSettings notificationSettings) {
        // This class never decrements the counter; the observer created below receives the same
        // idling holder.
        this.idlingResourceHolder.increment("Updating user for profile notifications change");
        // Unlike onCreate, the value returned here is not passed to addSubscription.
        this.updateUserNotificationPreferencesUseCase.execute(new UpdateNotificationObserver(this.view, this.loadLoggedUserUseCase, this.idlingResourceHolder), new com.pelbeza.android.domain.user.UpdateUserNotificationPreferencesUseCase.InteractionArgument(notificationSettings));
    }
}
