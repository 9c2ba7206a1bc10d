/*
 * Handles the broadcast that carries the app the user picked in a share chooser, and records a
 * daily-goal share event naming that app. onReceive first injects dependencies into the receiver
 * and reads the chosen component from the intent. It then tests the component's package name
 * against five app names in a fixed order, falling back to "other". The analytics tracker must be
 * set, by injection or setAnalyticsSender, before a tracking call is reached, or that call throws.
 */
package com.pelbeza.android.reward.broadcast;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import unnamed.AbstractAnalyticsTracker;
import unnamed.ActivityUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ShareCompletedGoalBroadcast extends BroadcastReceiver {
    public static final String ANALYTICS_SENDER_KEY = "analytics_sender_key";
    public static final ShareCompletedGoalBroadcast.Companion Companion = new ShareCompletedGoalBroadcast.Companion((DefaultConstructorMarker)null);
    public AbstractAnalyticsTracker analyticsSender;

    // true when the chosen component's package name contains the given text
    public final boolean isFromPackage(ComponentName componentName, String packageName) {
        boolean result;
        if(componentName != null) {
            String componentPackage = componentName.getPackageName();
            if(componentPackage != null) {
                // This is a case-sensitive substring test, since the defaulted ignoreCase is
                // false, so com.whatsapp matches "whatsapp". A null component or null package name
                // falls through to false.
                if(StringsKt.contains$default((CharSequence)componentPackage, packageName, false, 2, (Object)null)) {
                    result = true;
                    return result;
                }
            }
        }

        result = false;
        return result;
    }

    /**
     * Throws instead of returning null when the tracker was never injected or set.
     */
    public final AbstractAnalyticsTracker getAnalyticsSender() {
       AbstractAnalyticsTracker sender = this.analyticsSender;
        if(sender == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
        }

        return sender;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Injection fills analyticsSender, so it must run before any branch below reads that
        // field.
        ActivityUtils.inject((BroadcastReceiver)this, context);
        // A null intent, or one without this extra, leaves the component null; that matches no
        // name and is logged as other.
        ComponentName chosenComponent = intent != null?(ComponentName)intent.getParcelableExtra("android.intent.extra.CHOSEN_COMPONENT"):null;
       AbstractAnalyticsTracker sender;
        // Names are tried in this order, so a package containing two of them is credited to the
        // first; one containing both "facebook" and "twitter" counts as facebook.
        if(this.isFromPackage(chosenComponent, "facebook") == true) {
            sender = this.analyticsSender;
            if(this.analyticsSender == null) {
                Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
            }

            sender.shareDailyGoal("facebook");
        } else if(this.isFromPackage(chosenComponent, "whatsapp") == true) {
            sender = this.analyticsSender;
            if(this.analyticsSender == null) {
                Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
            }

            sender.shareDailyGoal("whatsapp");
        } else if(this.isFromPackage(chosenComponent, "instagram") == true) {
            sender = this.analyticsSender;
            if(this.analyticsSender == null) {
                Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
            }

            sender.shareDailyGoal("instagram");
        } else if(this.isFromPackage(chosenComponent, "twitter") == true) {
            sender = this.analyticsSender;
            if(this.analyticsSender == null) {
                Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
            }

            sender.shareDailyGoal("twitter");
        } else if(this.isFromPackage(chosenComponent, "linkedin") == true) {
            sender = this.analyticsSender;
            if(this.analyticsSender == null) {
                Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
            }

            sender.shareDailyGoal("linkedin");
        } else {
            // Any other app, and any missing component, is recorded under this one shared label.
            sender = this.analyticsSender;
            if(this.analyticsSender == null) {
                Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
            }

            sender.shareDailyGoal("other");
        }

    }

    public final void setAnalyticsSender( AbstractAnalyticsTracker analyticsSender) {
        // Rejects null, so the field stays non-null once a tracker has been given.
        Intrinsics.checkParameterIsNotNull(analyticsSender, "<set-?>");
        this.analyticsSender = analyticsSender;
    }

    public static final class Companion {
        public Companion() {
        }

      public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
