/*
 * Connects a FlagAbuseDialogView to its layout. The constructor looks up four required child views
 * into the target's fields and attaches debounced click listeners to the three reason rows, each
 * calling the matching target method. unbind reverses those steps once: it clears the target's
 * fields, removes the listeners and drops its own references.
 */
package com.pelbeza.android.ui.common.dialog;

import android.view.View;
import android.widget.TextView;

import com.pelbeza.android.R;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FlagAbuseDialogView_ViewBinding implements Unbinder {
    private FlagAbuseDialogView target;

    private View reasonSpamView;
    private View reasonNotHelpfulView;
    private View reasonHarmfulView;

    public FlagAbuseDialogView_ViewBinding(FlagAbuseDialogView target) {
        // The single-argument form searches the target's own view hierarchy.
        this(target, target);
    }

    public FlagAbuseDialogView_ViewBinding(final FlagAbuseDialogView target, View source) {
        this.target = target;

        View view;
        // The findRequired lookups throw if the id is missing from the layout, using the quoted
        // description in the message; the typed variant also checks that the view is a TextView.
        target.mDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", TextView.class);
        target.mLoadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'mLoadingView'");
        target.mThankYouContainer = Utils.findRequiredView(source, R.id.thank_you_container, "field 'mThankYouContainer'");
        target.mChooseReasonContainer = Utils.findRequiredView(source, R.id.options_container, "field 'mChooseReasonContainer'");
        view = Utils.findRequiredView(source, R.id.reason_ad_option, "method 'onReasonSpamClicked'");
        // Kept so unbind can remove its listener later.
        reasonSpamView = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so rapid taps do not report a reason twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onReasonSpamClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.reason_spam_option, "method 'onReasonNotHelpfulClicked'");
        reasonNotHelpfulView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onReasonNotHelpfulClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.reason_threat_option, "method 'onReasonHarmfulClicked'");
        reasonHarmfulView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onReasonHarmfulClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FlagAbuseDialogView target = this.target;
        // target is cleared first, so a second unbind throws instead of repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDescription = null;
        target.mLoadingView = null;
        target.mThankYouContainer = null;
        target.mChooseReasonContainer = null;

        reasonSpamView.setOnClickListener(null);
        reasonSpamView = null;
        reasonNotHelpfulView.setOnClickListener(null);
        reasonNotHelpfulView = null;
        reasonHarmfulView.setOnClickListener(null);
        reasonHarmfulView = null;
    }
}
