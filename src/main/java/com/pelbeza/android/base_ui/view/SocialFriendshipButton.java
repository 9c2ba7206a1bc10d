/*
 * Shows a friendship-status icon for one author and, when tapped, sends that author a friend
 * request. Dependencies are injected in the constructor. The caller then calls init, which hides
 * the view for the logged-in user or when asked to, and otherwise stores the author id, status,
 * source page and listener and draws the icon. A tap checks connectivity and skips a request that
 * was already sent. It then runs the listener, logs an analytics event, executes the request use
 * case and switches the icon to the request-sent state. The stored fields must be set by init
 * before a tap, otherwise reading them throws.
 */
package com.pelbeza.android.base_ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.common.profile.model.Friendship;
import com.pelbeza.android.ui_model.social.UiFriendship;

import java.util.HashMap;

import unnamed.AbstractAnalyticsTracker;
import unnamed.BaseObserver;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import com.pelbeza.android.R;
import unnamed.Injector;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import com.pelbeza.android.R;
import unnamed.OfflineChecker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.Reflection;
import unnamed.SendFriendRequestUseCase;
import com.pelbeza.android.R;
import kotlin.Unit;
import unnamed.UiFriendshipMapper;
import unnamed.UseCase;
import unnamed.UserDataStorage;
import unnamed.ViewAnimator;
import unnamed.ViewBindings;
import unnamed.ViewExtensionsKt;

public final class SocialFriendshipButton extends FrameLayout {
    public static final KProperty[] delegatedProperties;

    // Property metadata used by the view-binding delegate of friendshipButton
    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl friendshipButtonProperty = new PropertyReference1Impl(SocialFriendshipButton.class, "friendshipButton", "getFriendshipButton()Landroid/widget/ImageView;", 0);
        Reflection.property1(friendshipButtonProperty);
        properties[0] = friendshipButtonProperty;
        delegatedProperties = properties;
    }

    public AbstractAnalyticsTracker analyticsSender;

    public String authorId;
    public HashMap cachedViews;

    public Friendship friendship;
    /**
     * Resolves the image child with this id from the inflated layout; getFriendshipButton reads it
     * through this delegate with the metadata in delegatedProperties.
     */
    public final ReadOnlyProperty friendshipButtonDelegate = ViewBindings.bindView(this, R.id.cta_user_friendship_button_image);
    public Function0<Unit> listener;

    public OfflineChecker offlineChecker;
    public SendFriendRequestUseCase sendFriendRequestUseCase;

    public UserDataStorage sessionPreferencesDataSource;

    public SourcePage sourcePage;

    public SocialFriendshipButton(Context context) {
        // Mask 6 sets bits 2 and 4, so the mask constructor passes a null AttributeSet and a style
        // of 0.
        this(context, null, 0, 6, null);
    }

    public SocialFriendshipButton(Context context, AttributeSet attributeSet) {
        // Mask 4 sets only bit 4, so the given AttributeSet is kept and the style defaults to 0.
        this(context, attributeSet, 0, 4, null);
    }

    public SocialFriendshipButton(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflation comes first so that the image child exists before getFriendshipButton looks it
        // up.
        View.inflate(context, R.layout.social_friendship_button, this);
        // Fills the injected fields; if it did not, their getters and onClick would throw on first
        // use.
        Injector.inject(this);
        // The whole frame is the tap target, not only the image.
        setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                SocialFriendshipButton.this.onClick();
            }
        });
    }

    public SocialFriendshipButton(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set mask bit replaces its argument with a default: bit 2 gives a null AttributeSet
        // and bit 4 gives a style of 0.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    private final ImageView getFriendshipButton() {
        return (ImageView) this.friendshipButtonDelegate.getValue(this, delegatedProperties[0]);
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Memoises findViewById by id; a null lookup is stored but still counts as a miss, so it is
     * looked up again next time.
     */
    public View _$_findCachedViewById(int i) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            this.cachedViews.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    public final boolean updateVisibility(boolean z, String str) {
        // Returns true when the view is hidden, which tells init to stop. For example, with the
        // flag false and an author id equal to the logged-in id, the result is true and the view
        // becomes GONE.
        boolean z2 = z || isLoggedInUser(str);
        if (z2) {
            ViewExtensionsKt.gone(this);
        } else {
            ViewExtensionsKt.visible(this);
        }
        return z2;
    }

    public final void animateRequest() {
        // Shows the request-sent drawable directly and does not change the friendship field;
        // onClick updates that field itself afterwards.
        getFriendshipButton().setImageDrawable(ContextCompat.getDrawable(getContext(), UiFriendship.REQUEST_SENT.getDrawable()));
        ViewAnimator.animate(getFriendshipButton(), null);
    }

    public final boolean isLoggedInUser(String str) {
        UserDataStorage userDataStorage = this.sessionPreferencesDataSource;
        if (userDataStorage != null) {
            // areEqual handles nulls, so a null stored id and a null argument count as the same
            // user.
            return Intrinsics.areEqual(userDataStorage.getLoggedUserId(), str);
        }
        Intrinsics.throwUninitializedPropertyAccessException("sessionPreferencesDataSource");
        throw null;
    }

    public final void showNoInternetState() {
        String authorId = this.authorId;
        if (authorId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("authorId");
            throw null;
        }
        // Rebinds with the stored author, source page and listener, but with NOT_FRIENDS and the
        // hide flag off, so any earlier icon is replaced.
        Friendship friendship = Friendship.NOT_FRIENDS;
        SourcePage sourcePage = this.sourcePage;
        if (sourcePage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sourcePage");
            throw null;
        }
        Function0<Unit> listener = this.listener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
        init(authorId, friendship, sourcePage, false, listener);
        // A duration of 1 is Toast.LENGTH_LONG.
        Toast.makeText(getContext(), R.string.no_internet_connection, 1).show();
    }

    public final void bindFriendship() {
        // 0 is View.VISIBLE, so rebinding makes the view visible again.
        setVisibility(0);
        Friendship friendship = this.friendship;
        if (friendship == null) {
            Intrinsics.throwUninitializedPropertyAccessException("friendship");
            throw null;
        }
        // The mapper picks the UI state, and that state supplies the drawable resource.
        UiFriendship uiFriendship = UiFriendshipMapper.toUi(friendship);
        getFriendshipButton().setImageDrawable(ContextCompat.getDrawable(getContext(), uiFriendship.getDrawable()));
    }

    /**
     * Each getter throws when injection has not yet set its field, and each setter below rejects
     * null.
     */
    public final AbstractAnalyticsTracker getAnalyticsSender() {
        AbstractAnalyticsTracker abstractAnalyticsTracker = this.analyticsSender;
        if (abstractAnalyticsTracker != null) {
            return abstractAnalyticsTracker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
        throw null;
    }

    public final OfflineChecker getOfflineChecker() {
        OfflineChecker offlineChecker = this.offlineChecker;
        if (offlineChecker != null) {
            return offlineChecker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("offlineChecker");
        throw null;
    }

    public final SendFriendRequestUseCase getSendFriendRequestUseCase() {
        SendFriendRequestUseCase sendFriendRequestUseCase = this.sendFriendRequestUseCase;
        if (sendFriendRequestUseCase != null) {
            return sendFriendRequestUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sendFriendRequestUseCase");
        throw null;
    }

    public final UserDataStorage getSessionPreferencesDataSource() {
        UserDataStorage userDataStorage = this.sessionPreferencesDataSource;
        if (userDataStorage != null) {
            return userDataStorage;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sessionPreferencesDataSource");
        throw null;
    }

    public final void init(String authorId, Friendship friendship, SourcePage sourcePage, boolean z, Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(authorId, "authorId");
        Intrinsics.checkNotNullParameter(friendship, "friendship");
        Intrinsics.checkNotNullParameter(sourcePage, "sourcePage");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // When the view is hidden, nothing is stored, so any earlier author, status, source page
        // and listener stay in place.
        if (updateVisibility(z, authorId)) {
            return;
        }
        this.sourcePage = sourcePage;
        this.listener = listener;
        this.authorId = authorId;
        this.friendship = friendship;
        bindFriendship();
    }

    public final void onClick() {
        OfflineChecker offlineChecker = this.offlineChecker;
        if (offlineChecker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("offlineChecker");
            throw null;
        }
        // When offline, no request is sent; the button resets to NOT_FRIENDS and a toast is shown.
        if (offlineChecker.isOffline()) {
            showNoInternetState();
            return;
        }
        Friendship friendship = this.friendship;
        if (friendship == null) {
            Intrinsics.throwUninitializedPropertyAccessException("friendship");
            throw null;
        }
        // Later taps after a request are ignored, so no second request or analytics event is sent.
        if (friendship == Friendship.REQUEST_SENT) {
            return;
        }
        Function0<Unit> function0 = this.listener;
        if (function0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
        // The caller's listener runs before the analytics event and the network call.
        function0.invoke();
        AbstractAnalyticsTracker abstractAnalyticsTracker = this.analyticsSender;
        if (abstractAnalyticsTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
            throw null;
        }
        String authorId = this.authorId;
        if (authorId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("authorId");
            throw null;
        }
        SourcePage sourcePage = this.sourcePage;
        if (sourcePage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sourcePage");
            throw null;
        }
        abstractAnalyticsTracker.sendAddedFriendEvent(authorId, sourcePage);
        UseCase sendfriendrequestusecase = this.sendFriendRequestUseCase;
        if (sendfriendrequestusecase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sendFriendRequestUseCase");
            throw null;
        }
        // A new observer is made for each request, and this method does not read its result.
        BaseObserver observer = new BaseObserver<>();
        String str = this.authorId;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("authorId");
            throw null;
        }
        sendfriendrequestusecase.execute(observer, new SendFriendRequestUseCase.Params(str));
        // The icon and the stored state change right after execute, without waiting for the
        // request to finish.
        animateRequest();
        this.friendship = Friendship.REQUEST_SENT;
    }

    public final void setAnalyticsSender(AbstractAnalyticsTracker abstractAnalyticsTracker) {
        Intrinsics.checkNotNullParameter(abstractAnalyticsTracker, "<set-?>");
        this.analyticsSender = abstractAnalyticsTracker;
    }

    public final void setOfflineChecker(OfflineChecker offlineChecker) {
        Intrinsics.checkNotNullParameter(offlineChecker, "<set-?>");
        this.offlineChecker = offlineChecker;
    }

    public final void setSendFriendRequestUseCase(SendFriendRequestUseCase sendFriendRequestUseCase) {
        Intrinsics.checkNotNullParameter(sendFriendRequestUseCase, "<set-?>");
        this.sendFriendRequestUseCase = sendFriendRequestUseCase;
    }

    public final void setSessionPreferencesDataSource(UserDataStorage userDataStorage) {
        Intrinsics.checkNotNullParameter(userDataStorage, "<set-?>");
        this.sessionPreferencesDataSource = userDataStorage;
    }
}
