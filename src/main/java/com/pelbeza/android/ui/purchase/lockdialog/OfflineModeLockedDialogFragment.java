/*
 * Shows the access-locked dialog for offline lessons and restyles the shared icon and learn-more
 * button in blue. newInstance stores the lesson id under key_lesson_id together with the source
 * page. onDismiss hands that id to the hosting BottomBarActivity, so the dialog must be shown from
 * that activity. The learn-more click is wired through the view binding and opens the paywall for
 * offline_mode.
 */
package com.pelbeza.android.ui.purchase.lockdialog;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.ui.bottombar.BottomBarActivity;

import javax.inject.Inject;

import androidx.core.content.ContextCompat;

public class OfflineModeLockedDialogFragment extends AccessLockedBaseDialogFragment {

    public final static String TAG = OfflineModeLockedDialogFragment.class.getCanonicalName();

    @BindView(R.id.learnMore)
    Button mLearnMoreButton;
    /**
     * Declared here in addition to the base class field of the same name; the injector fills both
     * from the same provider.
     */
    @Inject
    AnalyticsSender mAnalyticsSender;

    public OfflineModeLockedDialogFragment() {
    }

    public static OfflineModeLockedDialogFragment newInstance(String lessonId, SourcePage sourcePage) {
        Bundle bundle = new Bundle();
        // The same key is read back in onDismiss, so the two must match.
        bundle.putString("key_lesson_id", lessonId);

        final OfflineModeLockedDialogFragment myFragment = new OfflineModeLockedDialogFragment();
        BundleHelper.putSourcePage(bundle, sourcePage);
        myFragment.setArguments(bundle);

        return myFragment;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        mIcon.setImageResource(R.drawable.rebranding_illustration_offline_mode_premium);
        mLearnMoreButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.pelbeza_blue));
        Drawable iconBackground = ContextCompat.getDrawable(getContext(), R.drawable.rebranding_oval_pelbeza_blue_600);
        mIcon.setBackground(iconBackground);
    }

    @Override
    protected String getDescription() {
        return getString(R.string.offline_mode_unlock_course_description);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Every dismissal reports the lesson id, not only the learn-more path. A host other than
        // BottomBarActivity fails the cast.
        super.onDismiss(dialog);
        ((BottomBarActivity) getActivity()).onOfflinePaywallDismissed(getArguments().getString("key_lesson_id"));
    }

    /**
     * The binding class wires learnMore to this method.
     */
    @OnClick(R.id.learnMore)
    public void onLearnMoreClicked() {
        dismiss();
        // The source page is always offline_mode here, whatever source page the arguments hold.
        mNavigator.openPaywallScreen(getActivity(), SourcePage.offline_mode);
        sendEventUpgradeOverlayClicked();
    }

    @Override
    public void inject() {
        PelbezaApplication application = (PelbezaApplication) getContext().getApplicationContext();
        application.getMainModuleComponent().getDialogFragmentComponent().inject(this);
    }

}
