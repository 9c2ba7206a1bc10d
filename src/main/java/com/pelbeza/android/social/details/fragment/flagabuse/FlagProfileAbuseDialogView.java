/*
 * Provides the content view of the profile-abuse dialog: it inflates a layout holding a reason
 * chooser, a loading view and a thank-you container, and switches which of them is visible. Its
 * five child views are reached through ReadOnlyProperty delegates from ViewBindings.bindView, each
 * read with the KProperty at a fixed index of bindingProperties. Clicking one of the two reason
 * texts passes the matching FlagProfileAbuseReason to the ReasonListener given at construction.
 * The owning dialog then calls showLoading and showCompletion as the report moves along.
 */
package com.pelbeza.android.social.details.fragment.flagabuse;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;

import unnamed.DefaultConstructorMarker2;
import unnamed.IdResources3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import unnamed.LayoutResources;
import kotlin.jvm.internal.PropertyReference;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.Reflection;
import unnamed.ViewBindings;
import unnamed.ViewExtensionsKt;

public final class FlagProfileAbuseDialogView extends FrameLayout {
    /**
     * Index order must match the getters: 0 loadingView, 1 thankYouContainer, 2
     * chooseReasonContainer, 3 reasonInappropriateBehaviour, 4 reasonFakeProfile.
     */
    public static final KProperty[] bindingProperties;
    public HashMap _$_findViewCache;
    public final ReadOnlyProperty chooseReasonContainer;
    /**
     * May be null, in which case reason clicks are ignored.
     */
    public final ReasonListener listener;
    public final ReadOnlyProperty loadingView;
    public final ReadOnlyProperty reasonFakeProfile;
    public final ReadOnlyProperty reasonInappropriateBehaviour;
    public final ReadOnlyProperty thankYouContainer;

    static {
        // Each entry is registered through Reflection.property1 before it is stored at its index.
        KProperty[] properties = new KProperty[5];
        PropertyReference loadingViewProperty = new PropertyReference(FlagProfileAbuseDialogView.class, "loadingView", "getLoadingView()Landroid/view/View;", 0);
        Reflection.property1(loadingViewProperty);
        properties[0] = loadingViewProperty;
        PropertyReference thankYouContainerProperty = new PropertyReference(FlagProfileAbuseDialogView.class, "thankYouContainer", "getThankYouContainer()Landroid/view/View;", 0);
        Reflection.property1(thankYouContainerProperty);
        properties[1] = thankYouContainerProperty;
        PropertyReference chooseReasonContainerProperty = new PropertyReference(FlagProfileAbuseDialogView.class, "chooseReasonContainer", "getChooseReasonContainer()Landroid/view/View;", 0);
        Reflection.property1(chooseReasonContainerProperty);
        properties[2] = chooseReasonContainerProperty;
        PropertyReference reasonInappropriateBehaviourProperty = new PropertyReference(FlagProfileAbuseDialogView.class, "reasonInappropriateBehaviour", "getReasonInappropriateBehaviour()Landroid/widget/TextView;", 0);
        Reflection.property1(reasonInappropriateBehaviourProperty);
        properties[3] = reasonInappropriateBehaviourProperty;
        PropertyReference reasonFakeProfileProperty = new PropertyReference(FlagProfileAbuseDialogView.class, "reasonFakeProfile", "getReasonFakeProfile()Landroid/widget/TextView;", 0);
        Reflection.property1(reasonFakeProfileProperty);
        properties[4] = reasonFakeProfileProperty;
        bindingProperties = properties;
    }

    public interface ReasonListener {
        void onReasonClicked(FlagProfileAbuseDialog.FlagProfileAbuseReason flagProfileAbuseReason);
    }

    public FlagProfileAbuseDialogView(Context context) {
        // Mask 14 sets bits 2, 4 and 8, so attributeSet becomes null, defStyleAttr 0 and listener
        // null; a view built this way reports no clicks.
        this(context, null, 0, null, 14, null);
    }

    public FlagProfileAbuseDialogView(Context context, AttributeSet attributeSet) {
        // Mask 12 keeps the given attributeSet and defaults the style to 0 and the listener to
        // null.
        this(context, attributeSet, 0, null, 12, null);
    }

    public FlagProfileAbuseDialogView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // Mask 8 only defaults the listener to null, so views built from XML also have no
        // listener.
        this(context, attributeSet, defStyleAttr, null, 8, null);
    }

    private final View getChooseReasonContainer() {
        // A wrong index here would hand the delegate the KProperty of a different view.
        return (View) this.chooseReasonContainer.getValue(this, bindingProperties[2]);
    }

    private final View getLoadingView() {
        return (View) this.loadingView.getValue(this, bindingProperties[0]);
    }

    private final TextView getReasonFakeProfile() {
        return (TextView) this.reasonFakeProfile.getValue(this, bindingProperties[4]);
    }

    private final TextView getReasonInappropriateBehaviour() {
        return (TextView) this.reasonInappropriateBehaviour.getValue(this, bindingProperties[3]);
    }

    private final View getThankYouContainer() {
        return (View) this.thankYouContainer.getValue(this, bindingProperties[1]);
    }

    public FlagProfileAbuseDialogView(Context context, AttributeSet attributeSet, int defStyleAttr, ReasonListener listener) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.listener = listener;
        // The delegates are created before initViews inflates the layout, and initViews is the
        // first code to read them.
        this.loadingView = ViewBindings.bindView(this, IdResources3.loading_view);
        this.thankYouContainer = ViewBindings.bindView(this, IdResources3.thank_you_container);
        this.chooseReasonContainer = ViewBindings.bindView(this, IdResources3.choose_reason_container);
        this.reasonInappropriateBehaviour = ViewBindings.bindView(this, IdResources3.reason_inappropriate_behaviour);
        this.reasonFakeProfile = ViewBindings.bindView(this, IdResources3.reason_fake_profile);
        initViews();
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public FlagProfileAbuseDialogView(Context context, AttributeSet attributeSet, int defStyleAttr, ReasonListener listener, int defaultsMask, DefaultConstructorMarker2 marker) {
        // Bit 1 is never tested, so the context is always passed through unchanged.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr, (defaultsMask & 8) != 0 ? null : listener);
    }

    public final void initViews() {
        // attachToRoot set to true makes the inflated views children of this FrameLayout, where
        // the bound ids are looked up.
        LayoutInflater.from(getContext()).inflate(LayoutResources.flag_profile_abuse_dialog_view, this, true);
        getReasonInappropriateBehaviour().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                notifyInappropriateClicked();
            }
        });
        getReasonFakeProfile().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                notifyFakeProfileClicked();
            }
        });
        // Starts on the reason chooser; the loading and thank-you views keep whatever visibility
        // the layout gives them.
        ViewExtensionsKt.makeVisible(getChooseReasonContainer());
    }

    public final void notifyFakeProfileClicked() {
        ReasonListener reasonListener = this.listener;
        if (reasonListener != null) {
            reasonListener.onReasonClicked(FlagProfileAbuseDialog.FlagProfileAbuseReason.fake_profile);
        }
    }

    public final void notifyInappropriateClicked() {
        ReasonListener reasonListener = this.listener;
        if (reasonListener != null) {
            reasonListener.onReasonClicked(FlagProfileAbuseDialog.FlagProfileAbuseReason.inappropriate_behaviour);
        }
    }

    public final void showCompletion() {
        // End state: of the three containers, only the thank-you container is left visible.
        ViewExtensionsKt.makeGone(getChooseReasonContainer());
        ViewExtensionsKt.makeGone(getLoadingView());
        ViewExtensionsKt.makeVisible(getThankYouContainer());
    }

    public final void showLoading() {
        ViewExtensionsKt.makeGone(getChooseReasonContainer());
        // The thank-you container goes through makeInvisible here, while the chooser goes through
        // makeGone.
        ViewExtensionsKt.makeInvisible(getThankYouContainer());
        ViewExtensionsKt.makeVisible(getLoadingView());
    }

    /**
     * Empties the cache but keeps the map for later lookups.
     */
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // A miss, or a cached null, triggers findViewById on this view and stores the result;
        // unlike the fragment's version, there is always a root to search.
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View foundView = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), foundView);
            return foundView;
        }
        return view;
    }
}
