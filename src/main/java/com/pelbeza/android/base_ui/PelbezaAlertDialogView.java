/*
 * Content view for the alert dialog. It fills in its icon, title, body and efficacy-study line,
 * and hides the parts that have nothing to show.
 */
package com.pelbeza.android.base_ui;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.text.StringsKt;

/**
 * Content view for PelbezaAlertDialog, inflated from include_alert_dialog and attached to this
 * layout.
 */
public final class PelbezaAlertDialogView extends LinearLayout {
    private final ImageView icon;
    private final View iconContainer;
    private final TextView titleView;
    private final TextView bodyView;
    private final TextView efficacyStudyView;

    public PelbezaAlertDialogView(Context context) {
        super(context);

        // Passing this as the root attaches the inflated layout to this LinearLayout, so the
        // returned view is this view and the lookups search its children.
        View view = View.inflate(context, R.layout.include_alert_dialog, this);
        this.iconContainer = view.findViewById(R.id.dialogIconContainer);
        this.icon = (ImageView) view.findViewById(R.id.dialogIcon);
        this.titleView = (TextView) view.findViewById(R.id.dialogTitle);
        this.bodyView = (TextView) view.findViewById(R.id.dialogSubTitle);
        this.efficacyStudyView = (TextView) view.findViewById(R.id.dialogEfficacyStudy);
    }

    /**
     * Does nothing if the layout lacks either view. Any id above zero is shown, while zero or a
     * negative value hides the whole container.
     */
    public final void setIcon(int resourceId) {
        if (this.icon == null || this.iconContainer == null) {
            return;
        }
        if (resourceId > 0) {
            this.icon.setImageResource(resourceId);
        } else {
            this.iconContainer.setVisibility(View.GONE);
        }
    }

    public final void setTitle(String title) {
        this.titleView.setText(title);
        // Hides the title for an empty or whitespace-only string, while null leaves it visible
        // with no text. Nothing here makes a hidden view visible again, and setBody below follows
        // the same rule.
        if (title != null && StringsKt.isBlank(title)) {
            this.titleView.setVisibility(View.GONE);
        }
    }

    public final void setBody(String body) {
        this.bodyView.setText(body);
        if (body != null && StringsKt.isBlank(body)) {
            this.bodyView.setVisibility(View.GONE);
        }
    }

    /**
     * false leaves the view at its layout visibility. true shows it and sets text parsed as HTML
     * from efficacy_study_paywall_dialog.
     */
    public final void setEfficacyStudyText(boolean show) {
        if (show) {
            this.efficacyStudyView.setVisibility(View.VISIBLE);
            this.efficacyStudyView.setText(Html.fromHtml(getContext().getString(R.string.efficacy_study_paywall_dialog)));
        }
    }
}
