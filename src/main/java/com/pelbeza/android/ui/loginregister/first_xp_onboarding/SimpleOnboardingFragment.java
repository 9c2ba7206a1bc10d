/*
 * Base for onboarding pages that show an illustration, a title and a description. A subclass
 * supplies the layout and the injection step. onCreateView inflates that layout, and onViewCreated
 * finds the three views by fixed ids and stores them for the subclass getters. Those getters throw
 * if called before onViewCreated has stored the views. onAttach injects dependencies before any
 * view work.
 */
package com.pelbeza.android.ui.loginregister.first_xp_onboarding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbeza.android.R;
import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.base_ui.BaseFragment;
import com.pelbeza.android.di.InjectionUtilsKt;
import com.pelbeza.android.di.MainModuleComponent;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public abstract class SimpleOnboardingFragment extends BaseFragment {
    private HashMap _$_findViewCache;
    /**
     * Filled by the members injector during onAttach. The getter throws while it is still null.
     */
    public AnalyticsSender analyticsSender;
    /**
     * These three are assigned in onViewCreated, and the getters below require that.
     */
    protected ImageView illustration;
    protected TextView title;
    protected TextView description;

    public final AnalyticsSender getAnalyticsSender() {
        AnalyticsSender analyticsSender = this.analyticsSender;
        if (analyticsSender == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
        }
        return analyticsSender;
    }

    public final void setAnalyticsSender(AnalyticsSender analyticsSender) {
        Intrinsics.checkNotNullParameter(analyticsSender, "<set-?>");
        this.analyticsSender = analyticsSender;
    }

    protected final ImageView getIllustrationView() {
        ImageView imageView = this.illustration;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("illustration");
        }
        return imageView;
    }

    protected final TextView getTitle() {
        TextView textView = this.title;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("title");
        }
        return textView;
    }

    /**
     * Layout resource that onCreateView inflates. It must contain the three view ids looked up in
     * onViewCreated.
     */
    public abstract int getLayout();

    protected final TextView getDescriptionView() {
        TextView textView = this.description;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("description");
        }
        return textView;
    }

    /**
     * Called from onAttach with the component resolved from the context. Implementations must set
     * analyticsSender there.
     */
    public abstract void inject(MainModuleComponent mainModuleComponent);

    /**
     * Returns null before the view exists. A miss caches the lookup result, including null.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayout(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // A missing id fails the null check below with an exception. A view of the wrong type
        // fails the cast with a ClassCastException.
        View illustrationView = view.findViewById(R.id.illlustration);
        Intrinsics.checkNotNullExpressionValue(illustrationView, "view.findViewById(R.id.illlustration)");
        this.illustration = (ImageView) illustrationView;
        View titleView = view.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(titleView, "view.findViewById(com.bu…u.android.enc.R.id.title)");
        this.title = (TextView) titleView;
        View descriptionView = view.findViewById(R.id.description);
        Intrinsics.checkNotNullExpressionValue(descriptionView, "view.findViewById(com.bu…oid.enc.R.id.description)");
        this.description = (TextView) descriptionView;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Injection happens here, before onCreateView and onViewCreated, so subclasses can use the
        // analytics sender during view setup.
        inject(InjectionUtilsKt.getMainModuleComponent(context));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache stops views of the destroyed hierarchy from being returned after the
        // view is recreated.
        _$_clearFindViewByIdCache();
    }
}
