/*
 * A friend-request toggle view. It inflates a layout with one image button, gets its collaborators
 * through field injection, and sends taps on itself to onClick. Callers must call init with the
 * author, current friendship, source page and listener before any tap, because onClick and the
 * icon update read those fields and throw when they are unset. init hides the view in edit mode or
 * when the author is the logged-in user; otherwise it stores the arguments and shows the mapped
 * friendship icon. A tap resets to not-friends when offline, ignores an already-sent request, or
 * notifies the listener, logs analytics, starts the request use case and animates the sent icon.
 */
package com.pelbeza.android.ui.friends;

import android.widget.Toast;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pelbeza.android.R;
import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.androidcommon.util.ViewUtilsKt;
import com.pelbeza.android.base_ui.AlertToast;
import com.pelbeza.android.base_ui.animation.HeartbeatAnimator;
import unnamed.ViewBindings;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.common.profile.model.Friendship;
import com.pelbeza.android.di.InjectionUtilsKt;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.domain.friends.SendFriendRequestUseCase;
import com.pelbeza.android.repository.profile.OfflineChecker;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.ui.userprofile.mapper.FriendshipUIDomainMapper;
import com.pelbeza.android.ui.userprofile.model.FriendshipUI;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

public final class SocialFriendshipButton extends FrameLayout {

    /**
     * Maps view ids to views for _$_findCachedViewById; the map is created on the first lookup and
     * emptied by _$_clearFindViewByIdCache.
     */
    private HashMap _$_findViewCache;
    /**
     * Public so the members injector can assign it directly; reading it through the getter or an
     * inline check throws when it was never set. The other public dependency fields follow the
     * same rule.
     */
    public SessionPreferencesDataSource sessionPreferencesDataSource;
    /**
     * Set only by init once the visibility check passes; onClick and resetToNotFriends throw if
     * they run before that.
     */
    private String authorId;
    public FriendshipUIDomainMapper friendshipUIDomainMapper;
    public SendFriendRequestUseCase sendFriendRequestUseCase;
    /**
     * Invoked on each tap that goes on to send a request, before analytics and the use case run.
     */
    private Function0<Unit> listener;
    /**
     * State shown by the icon; onClick sets it to REQUEST_SENT after starting a request, so later
     * taps are ignored until init replaces it.
     */
    private Friendship friendship;
    private SourcePage sourcePage;
    public AnalyticsSender analyticsSender;
    /**
     * Binding for the image view with id friendship_action_button, read in getFriendshipButton
     * through delegatedProperties[0]; that view exists only once the constructor has inflated the
     * layout.
     */
    private final ReadOnlyProperty friendshipButtonBinding = ViewBindings.bindView(this, R.id.friendship_action_button);
    public OfflineChecker offlineChecker;

    /**
     * Single property descriptor passed to the binding's getValue; index 0 is its only entry.
     */
    static final KProperty[] delegatedProperties = {
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SocialFriendshipButton.class), "friendshipButton",
                    "getFriendshipButton()Landroid/widget/ImageView;"))
    };

    public SocialFriendshipButton(final Context context) {
        // Mask 6 sets bits 2 and 4, so the masked constructor replaces attrs with null and
        // defStyleAttr with 0.
        this(context, null, 0, 6, null);
    }

    public SocialFriendshipButton(final Context context, final AttributeSet attrs) {
        // Mask 4 sets only bit 4, so attrs passes through and defStyleAttr becomes 0.
        this(context, attrs, 0, 4, null);
    }

    // Applies the default arguments selected by the mask bits.
    public SocialFriendshipButton(final Context context, final AttributeSet attrs, final int defStyleAttr,
            final int mask, final DefaultConstructorMarker marker) {
        // Example: mask 4 with attrs A and defStyleAttr 7 yields (context, A, 0), while mask 0
        // passes both values unchanged.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public SocialFriendshipButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Must come before any binding lookup, since the image view is a child that this layout
        // adds.
        inflate(context, R.layout.builder_view_friendship_button, this);

        // The dependency fields are expected to be set here; if any stays null, its getter and the
        // onClick path throw an uninitialized-property exception.
        InjectionUtilsKt.getMainModuleComponent(context).inject(this);

        // The whole frame is the click target, so a tap anywhere on it reaches onClick.
        setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(final View it) {

                SocialFriendshipButton.this.onClick();
            }
        });
    }

    private final ImageView getFriendshipButton() {

        return (ImageView) this.friendshipButtonBinding.getValue(this, delegatedProperties[0]);
    }

    /**
     * Throws an uninitialized-property exception instead of returning null when the field was
     * never set; the other four getters work the same way.
     */
    public final SessionPreferencesDataSource getSessionPreferencesDataSource() {

        SessionPreferencesDataSource sessionPreferencesDataSource = this.sessionPreferencesDataSource;
        if (sessionPreferencesDataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionPreferencesDataSource");
        }
        return sessionPreferencesDataSource;
    }

    /**
     * Rejects null through the parameter check before storing; the other setters behave the same.
     */
    public final void setSessionPreferencesDataSource(final SessionPreferencesDataSource dataSource) {

        Intrinsics.checkNotNullParameter(dataSource, "<set-?>");
        this.sessionPreferencesDataSource = dataSource;
    }

    public final FriendshipUIDomainMapper getFriendshipUIDomainMapper() {

        FriendshipUIDomainMapper friendshipUIDomainMapper = this.friendshipUIDomainMapper;
        if (friendshipUIDomainMapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("friendshipUIDomainMapper");
        }
        return friendshipUIDomainMapper;
    }

    public final void setFriendshipUIDomainMapper(final FriendshipUIDomainMapper friendshipUIDomainMapper) {

        Intrinsics.checkNotNullParameter(friendshipUIDomainMapper, "<set-?>");
        this.friendshipUIDomainMapper = friendshipUIDomainMapper;
    }

    public final SendFriendRequestUseCase getSendFriendRequestUseCase() {

        SendFriendRequestUseCase sendFriendRequestUseCase = this.sendFriendRequestUseCase;
        if (sendFriendRequestUseCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sendFriendRequestUseCase");
        }
        return sendFriendRequestUseCase;
    }

    public final void setSendFriendRequestUseCase(final SendFriendRequestUseCase sendFriendRequestUseCase) {

        Intrinsics.checkNotNullParameter(sendFriendRequestUseCase, "<set-?>");
        this.sendFriendRequestUseCase = sendFriendRequestUseCase;
    }

    public final AnalyticsSender getAnalyticsSender() {

        AnalyticsSender analyticsSender = this.analyticsSender;
        if (analyticsSender == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
        }
        return analyticsSender;
    }

    public final void setAnalyticsSender(final AnalyticsSender analyticsSender) {

        Intrinsics.checkNotNullParameter(analyticsSender, "<set-?>");
        this.analyticsSender = analyticsSender;
    }

    public final OfflineChecker getOfflineChecker() {

        OfflineChecker offlineChecker = this.offlineChecker;
        if (offlineChecker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("offlineChecker");
        }
        return offlineChecker;
    }

    public final void setOfflineChecker(final OfflineChecker offlineChecker) {

        Intrinsics.checkNotNullParameter(offlineChecker, "<set-?>");
        this.offlineChecker = offlineChecker;
    }

    /**
     * Returns early when in edit mode or when authorId is the logged-in user. On that path the
     * stored fields keep their earlier values and the icon is left as it was. Otherwise all
     * arguments are stored before updateFriendshipIcon, which reads friendship.
     */
    public final void init(final String authorId,
                           final Friendship friendship,
                           final SourcePage sourcePage, final boolean isInEditMode,
                           final Function0<Unit> listener) {

        Intrinsics.checkNotNullParameter(authorId, "authorId");
        Intrinsics.checkNotNullParameter(friendship, "friendship");
        Intrinsics.checkNotNullParameter(sourcePage, "sourcePage");
        Intrinsics.checkNotNullParameter(listener, "listener");
        if (updateVisibility(isInEditMode, authorId)) {
            return;
        }
        this.sourcePage = sourcePage;
        this.listener = listener;
        this.authorId = authorId;
        this.friendship = friendship;
        updateFriendshipIcon();
    }

    /**
     * Order matters. The offline check runs first, so an offline tap never reaches the listener,
     * analytics or use case. Example: with NOT_FRIENDS while online, a tap invokes the listener,
     * sends the event, executes the request for authorId, then switches to REQUEST_SENT.
     */
    public final void onClick() {
        OfflineChecker offlineChecker = this.offlineChecker;
        if (offlineChecker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("offlineChecker");
        }
        if (offlineChecker.isOffline()) {
            // Re-initialises the view as NOT_FRIENDS and shows an error toast instead of sending a
            // request.
            resetToNotFriends();
            return;
        }
        Friendship friendship = this.friendship;
        if (friendship == null) {
            Intrinsics.throwUninitializedPropertyAccessException("friendship");
        }
        // Stops repeated taps from sending the same request again.
        if (friendship == Friendship.REQUEST_SENT) {
            return;
        }
        Function0<Unit> listener = this.listener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
        }
        listener.invoke();
        AnalyticsSender analyticsSender = this.analyticsSender;
        if (analyticsSender == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
        }
        String authorId = this.authorId;
        if (authorId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("authorId");
        }
        SourcePage sourcePage = this.sourcePage;
        if (sourcePage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sourcePage");
        }
        analyticsSender.sendAddedFriendEvent(authorId, sourcePage);
        SendFriendRequestUseCase sendFriendRequestUseCase = this.sendFriendRequestUseCase;
        if (sendFriendRequestUseCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sendFriendRequestUseCase");
        }
        BaseObservableObserver<Friendship> observer = new BaseObservableObserver<Friendship>();
        String authorId2 = this.authorId;
        if (authorId2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("authorId");
        }
        sendFriendRequestUseCase.execute(observer, new SendFriendRequestUseCase.InteractionArgument(authorId2));
        // The sent-request icon and heartbeat appear right after execute is called, not after a
        // result. The stored friendship is set to REQUEST_SENT.
        this.friendship = Friendship.REQUEST_SENT;
        animateRequest();
    }

    /**
     * Takes the REQUEST_SENT drawable directly instead of going through the mapper, then runs the
     * heartbeat animation on the same image view.
     */
    public final void animateRequest() {
        ImageView friendshipButton = getFriendshipButton();
        Context context = getContext();
        friendshipButton.setImageDrawable(ContextCompat.getDrawable(context, FriendshipUI.REQUEST_SENT.getDrawable()));
        HeartbeatAnimator.animate(getFriendshipButton(), null);
    }

    /**
     * Returns true when the view was hidden, which tells init to skip storing state; false means
     * the view was made visible.
     */
    private final boolean updateVisibility(final boolean isInEditMode,
            final String authorId) {

        final boolean shouldHideButton = isInEditMode || isLoggedInUser(authorId);
        if (shouldHideButton) {
            ViewUtilsKt.gone(this);
        }
        else {
            ViewUtilsKt.visible(this);
        }
        return shouldHideButton;
    }

    /**
     * Maps the stored domain friendship to its UI model and shows that model's drawable; needs
     * both the mapper and friendship to be set.
     */
    private final void updateFriendshipIcon() {

        this.setVisibility(View.VISIBLE);
        final FriendshipUIDomainMapper friendshipUIDomainMapper = this.friendshipUIDomainMapper;
        if (friendshipUIDomainMapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("friendshipUIDomainMapper");
        }
        Friendship friendship = this.friendship;
        if (friendship == null) {
            Intrinsics.throwUninitializedPropertyAccessException("friendship");
        }
        final FriendshipUI friendshipUI = friendshipUIDomainMapper.lowerToUpperLayer(
                friendship);
        final ImageView friendshipButton = this.getFriendshipButton();
        final Context context = this.getContext();
        friendshipButton.setImageDrawable(ContextCompat.getDrawable(context, friendshipUI
                .getDrawable()));
    }

    /**
     * Rebuilds the view as NOT_FRIENDS, keeping authorId, source page and listener, and passes
     * false for edit mode. If the author is the logged-in user, init hides the view and returns,
     * but the error toast is still shown.
     */
    private final void resetToNotFriends() {
        String authorId = this.authorId;
        if (authorId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("authorId");
        }
        Friendship friendship = Friendship.NOT_FRIENDS;
        SourcePage sourcePage = this.sourcePage;
        if (sourcePage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sourcePage");
        }
        Function0<Unit> listener = this.listener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
        }
        init(authorId, friendship, sourcePage, false, listener);
        AlertToast.makeText(this.getContext(), R.string.error_unable_to_add_friend,
                Toast.LENGTH_LONG).show();
    }

    /**
     * Null-safe comparison: true only when the stored logged-in id equals userId, so a missing
     * stored id with a non-null userId gives false.
     */
    private final boolean isLoggedInUser(final String userId) {
        SessionPreferencesDataSource sessionPreferencesDataSource = this.sessionPreferencesDataSource;
        if (sessionPreferencesDataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionPreferencesDataSource");
        }
        return Intrinsics.areEqual(sessionPreferencesDataSource.getLoggedUserId(), userId);
    }

    /**
     * Empties the cache but keeps the map; does nothing before the first lookup has created it.
     */
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    /**
     * Checks the cache first and falls back to findViewById, storing what it finds. A null result
     * is stored too, but the next call treats it as a miss and searches again.
     */
    public View _$_findCachedViewById(final int id) {

        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View v = (View) this._$_findViewCache.get(id);
        if (v == null) {
            v = this.findViewById(id);
            this._$_findViewCache.put(id, v);
        }
        return v;
    }
}
