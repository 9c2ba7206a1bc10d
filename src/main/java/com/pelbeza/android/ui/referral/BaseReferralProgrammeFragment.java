package com.pelbeza.android.ui.referral;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.base_ui.BaseFragment;
import com.pelbeza.android.common.referral.ReferredUser;
import com.pelbeza.android.common.referral.UserReferralProgram;
import com.pelbeza.android.imageloader.ImageLoader;

/**
 * One page of the referral programme: a subtitle and a body message that each page words from the
 * programme in its arguments, and the avatars of the friends already referred.
 */
public abstract class BaseReferralProgrammeFragment extends BaseFragment {
    private static final String KEY_USER_REFERRAL_PROGRAM = "key_user_referral_program";

    ImageLoader mImageLoader;
    AnalyticsSender mAnalyticsSender;

    @BindView(R.id.referral_subtitle)
    TextView mSubtitle;
    @BindView(R.id.referral_body_message)
    TextView mBodyMessage;
    @BindView(R.id.referral_referred_users)
    LinearLayout mReferredUsers;

    private Unbinder unbinder;

    protected static Bundle createArguments(UserReferralProgram userReferralProgram) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_USER_REFERRAL_PROGRAM, userReferralProgram);
        return bundle;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject((PelbezaApplication) getActivity().getApplication());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        populate((UserReferralProgram) getArguments().getSerializable(KEY_USER_REFERRAL_PROGRAM));
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    protected void populate(UserReferralProgram userReferralProgram) {
        mSubtitle.setText(formatSubtitle(userReferralProgram));
        mBodyMessage.setText(formatBodyMessage(userReferralProgram));
        mReferredUsers.removeAllViews();
        ReferredUser[] usersReferred = userReferralProgram.getUsersReferred();
        if (usersReferred == null) {
            return;
        }
        int size = getResources().getDimensionPixelSize(R.dimen.referral_avatar_size);
        for (ReferredUser referredUser : usersReferred) {
            ImageView avatar = new ImageView(getContext());
            avatar.setLayoutParams(new LinearLayout.LayoutParams(size, size));
            avatar.setImageResource(R.drawable.referral_avatar_placeholder);
            if (referredUser.hasAvatar()) {
                mImageLoader.load(referredUser.getAvatar(), avatar, R.drawable.referral_avatar_placeholder);
            }
            mReferredUsers.addView(avatar);
        }
    }

    protected abstract void inject(PelbezaApplication pelbezaApplication);

    protected abstract String formatSubtitle(UserReferralProgram userReferralProgram);

    protected abstract String formatBodyMessage(UserReferralProgram userReferralProgram);

    protected abstract int getLayoutId();
}
