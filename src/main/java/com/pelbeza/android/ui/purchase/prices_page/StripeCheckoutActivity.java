/*
 * Runs a Stripe checkout for one plan in a Custom Tab and reports the outcome to its caller as an
 * activity result. Callers start it through the companion, which puts the plan id and access token
 * into intent extras. On first creation the activity builds a checkout URL on the selected
 * environment's API host from those extras and opens it. When a new intent with a data URI
 * arrives, handleRedirect turns its host and redirect_status into result code 1059 or 1100 and
 * finishes. A new intent without data reopens the tab.
 */
package com.pelbeza.android.ui.purchase.prices_page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.pelbeza.android.base_ui.BaseActionBarActivity;

import java.net.URL;

import com.pelbeza.android.R;
import androidx.core.content.ContextCompat;
import androidx.browser.customtabs.CustomTabsIntent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import com.pelbeza.android.common.purchase.model.Product;
import com.pelbeza.android.di.InjectionUtilsKt;

public final class StripeCheckoutActivity extends BaseActionBarActivity {
    public static final Companion Companion = new Companion(null);

    public static final void launchForResult(Activity from, Product subscription, String sessionToken, int requestCode) {
        Companion.launchForResult(from, subscription, sessionToken, requestCode);
    }

    public static final Intent buildIntent(Context context, Product subscription, String sessionToken) {
        return Companion.buildIntent(context, subscription, sessionToken);
    }

    /**
     * The URL is https on the API authority with path payments/mobile/stripe/, alipay as the
     * payment method, and the plan id and access token read from the extras that buildIntent
     * stored under the same keys.
     */
    public final Uri buildCheckoutUrl() {
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("https");
        builder.authority(getApiAuthority());
        builder.path("payments/mobile/stripe/");
        builder.appendQueryParameter("payment_method", "alipay");
        builder.appendQueryParameter("plan_id", getIntent().getStringExtra("key_sub_id"));
        builder.appendQueryParameter("access_token", getIntent().getStringExtra("key_user_access_token"));
        // The query carries the user's access token, so it is left out of the log
        Timber.d("Opening url " + builder.build().buildUpon().clearQuery().build());
        Uri build = builder.build();
        Intrinsics.checkNotNullExpressionValue(build, "builder.build()");
        return build;
    }

    public final String getApiAuthority() {
        try {
            // new URL can throw a checked MalformedURLException. The authority keeps the host plus
            // any explicit port, so a non-default port carries into the checkout URL.
            String authority = new URL(getSessionPreferencesDataSource().getSelectedEnvironment().getApiUrl()).getAuthority();
            Intrinsics.checkNotNullExpressionValue(authority, "url.authority");
            return authority;
        } catch (Throwable throwable) {
            // The cast in sneakyThrow is erased, so the original throwable propagates unchanged.
            // The RuntimeException return type is never produced; it only lets this line end the
            // path with throw.
            throw sneakyThrow(throwable);
        }
    }

    public final void launchCheckoutTab() {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(this, R.color.pelbeza_blue));
        CustomTabsIntent build = builder.build();
        // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the tab out of the task's history once it is
        // left and out of the recent-apps list.
        build.intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        build.launchUrl(this, buildCheckoutUrl());
    }

    /**
     * With an empty body, pressing back does not finish this activity.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A non-null bundle means the activity is being recreated, so the tab is not opened a
        // second time.
        if (bundle == null) {
            launchCheckoutTab();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A data URI marks a return from checkout; any other new intent reopens the checkout tab.
        if ((intent != null ? intent.getData() : null) != null) {
            Uri data = intent.getData();
            Intrinsics.checkNotNull(data);
            Intrinsics.checkNotNullExpressionValue(data, "intent.data!!");
            handleRedirect(data);
            return;
        }
        launchCheckoutTab();
    }

    @Override
    public void injectDependencies() {
        InjectionUtilsKt.getMainModuleComponent(this).inject(this);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_stripe_checkout);
    }

    /**
     * No result Intent is attached, so the caller receives only the code.
     */
    public final void finishWithResult(int resultCode) {
        setResult(resultCode);
        finish();
    }

    public final void handleRedirect(Uri uri) {
        String host = uri.getHost();
        String queryParameter = uri.getQueryParameter("redirect_status");
        Timber.d("StripeCheckoutActivity host is =" + host + " with status =" + queryParameter);
        // areEqual is null-safe, so a missing host or status falls to the failure code. Host
        // success with status failed gives 1100; only success plus succeeded gives 1059.
        if (Intrinsics.areEqual(host, "success") && Intrinsics.areEqual(queryParameter, "succeeded")) {
            finishWithResult(1059);
        } else {
            finishWithResult(1100);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void launchForResult(Activity activity, Product uiSubscription, String sessionToken, int requestCode) {
            Intrinsics.checkNotNullParameter(activity, "from");
            Intrinsics.checkNotNullParameter(uiSubscription, "subscription");
            Intrinsics.checkNotNullParameter(sessionToken, "sessionToken");
            // The request code comes back in the caller's onActivityResult together with 1059 or
            // 1100.
            activity.startActivityForResult(buildIntent(activity, uiSubscription, sessionToken), requestCode);
        }

        public final Intent buildIntent(Context context, Product uiSubscription, String sessionToken) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(uiSubscription, "subscription");
            Intrinsics.checkNotNullParameter(sessionToken, "sessionToken");
            Intent intent = new Intent(context, StripeCheckoutActivity.class);
            // These keys are the ones buildCheckoutUrl reads. Renaming one on only one side leaves
            // getStringExtra returning null there.
            intent.putExtra("key_sub_id", uiSubscription.getSubscriptionId());
            intent.putExtra("key_user_access_token", sessionToken);
            return intent;
        }
    }
}
