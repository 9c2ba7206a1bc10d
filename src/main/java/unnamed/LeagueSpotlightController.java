/*
 * Drives the league badge walkthrough. createSpotlightView highlights an anchor view with a
 * circular cut-out and overlay, shows a tooltip while the spotlight runs, and reports the view to
 * analytics. dismissLeagueToolTip records that the user has seen it and finishes the spotlight.
 * The spotlight's end callback hides the tooltip and resets isInflated, so the walkthrough can be
 * shown again. populateLeagueIcon separately fills the badge image and notification dot.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pelbeza.android.en.R;

import it.sephiroth.android.library.tooltip.Tooltip;

public final class LeagueSpotlightController {
    public final AbstractAnalyticsTracker analyticsSender;
    public final ImageLoader2 imageLoader;
    /**
     * Prevents a second spotlight from starting while one is showing; it is set when the spotlight
     * is created and cleared in the spotlight's onEnded.
     */
    public boolean isInflated;
    public final UserDataStorage preferencesDataSource;
    public SpotLight spotLight;
    /**
     * Assigned before the spotlight is built and started, so the listener's onStarted and onEnded
     * find it non-null.
     */
    public Tooltip.e tooltip;

    public LeagueSpotlightController(ImageLoader2 imageLoader, UserDataStorage preferencesDataSource, AbstractAnalyticsTracker analyticsSender) {
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(preferencesDataSource, "preferencesDataSource");
        Intrinsics.checkNotNullParameter(analyticsSender, "analyticsSender");
        this.imageLoader = imageLoader;
        this.preferencesDataSource = preferencesDataSource;
        this.analyticsSender = analyticsSender;
    }

    public final void createSpotlightView(Activity activity, View anchorPoint, LayoutInflater layoutInflater, final Function0<Unit> doOnDismiss) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(anchorPoint, "anchorPoint");
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(doOnDismiss, "doOnDismiss");
        if (!this.isInflated) {
            this.isInflated = true;
            this.analyticsSender.sendLeaderboardTooltipViewed();
            // Tapping the anchor hands control to the caller's doOnDismiss; the controller does
            // not finish the spotlight itself on that tap.
            anchorPoint.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    doOnDismiss.invoke();
                }
            });
            // With a non-null root and no attach flag, inflate attaches the layout to the new
            // FrameLayout and returns that FrameLayout, which becomes the overlay.
            View inflate = layoutInflater.inflate(R.layout.league_tooltip_overview, new FrameLayout(activity));
            SpotlightTarget build = new SpotlightTarget.Builder().setAnchor(anchorPoint).setShape(new CircleShape(68.0f, 0L, null, 6, null)).setOverlay(inflate).build();
            Tooltip.e leagueBadgeTooltip = TooltipFactoryKt.leagueBadgeTooltip(activity, anchorPoint);
            this.tooltip = leagueBadgeTooltip;
            // The listener ties the tooltip to the spotlight's lifetime: the tooltip is shown on
            // start and hidden on end, and isInflated is reset on end.
            SpotLight build2 = new SpotLight.Builder(activity).setTargets(build).setBackgroundColor(R.color.pelbeza_white_60_alpha).setOnSpotlightListener(new PlaybackListener() {
                @Override
                public void onEnded() {
                    tooltip.hide();
                    isInflated = false;
                }

                @Override
                public void onStarted() {
                    tooltip.show();
                }
            }).build();
            this.spotLight = build2;
            if (build2 != null) {
                build2.start();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("spotLight");
                throw null;
            }
        }
    }

    public final void dismissLeagueToolTip() {
        if (this.spotLight != null) {
            // The seen flag is stored before the spotlight finishes; if no spotlight has been
            // created yet, neither step happens.
            this.preferencesDataSource.setHasUserSeenLeagueToolTip(true);
            SpotLight spotLight2 = this.spotLight;
            if (spotLight2 != null) {
                spotLight2.finish();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("spotLight");
                throw null;
            }
        }
    }

    public final void populateLeagueIcon(String str, ImageView imageView, View view, boolean hasNotification) {
        Intrinsics.checkNotNullParameter(imageView, "leagueBadgeView");
        Intrinsics.checkNotNullParameter(view, "notificationIcon");
        // B2B league members get the badge hidden, and the notification view is left as it is.
        if (this.preferencesDataSource.getIsUserB2BLeagueMember()) {
            ViewExtensionsKt.makeGone(imageView);
            return;
        }
        // A null or blank string shows the empty placeholder badge and leaves the notification
        // view unchanged; otherwise the notification view's visibility follows hasNotification and
        // the image is loaded from the string.
        if (!(str == null || StringUtils2.isBlank(str))) {
            if (hasNotification) {
                ViewExtensionsKt.makeVisible(view);
                this.imageLoader.loadAndCache(str, imageView);
                return;
            }
            ViewExtensionsKt.makeGone(view);
            this.imageLoader.loadAndCache(str, imageView);
            return;
        }
        imageView.setImageResource(R.drawable.ic_leaderboard_badge_empty);
    }
}
