/*
 * A vertical LinearLayout that inflates the login-redirect prompt layout into itself in its
 * constructor and exposes a cancel button and a login button. Both buttons are resolved through
 * delegated view bindings, which use the property descriptors built once in the static
 * initializer. populate attaches caller-supplied actions to the two buttons through
 * CancelClickListener and LoginClickListener. It therefore only works after construction has
 * inflated the layout. A separate id-keyed cache offers cached view lookups.
 */
package com.pelbeza.android.signup.loginredirect;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;

import unnamed.SignupIds;
import unnamed.SignupLayouts;
import unnamed.ViewBindings;
import unnamed.a09;
import unnamed.c19;
import unnamed.dw8;
import unnamed.e09;
import unnamed.m09;
import unnamed.oy8;
import unnamed.rz8;
import unnamed.wz8;

public final class LoginRedirectPromptView extends LinearLayout {
    /**
     * Index 0 must stay the cancel descriptor and index 1 the login descriptor, because the two
     * getters read these fixed slots.
     */
    public static final c19[] viewProperties;
    public HashMap cachedViews;
    public final m09 cancelButton = ViewBindings.bindView(this, SignupIds.cancel);
    public final m09 loginButton = ViewBindings.bindView(this, SignupIds.login);

    // Property descriptors for the delegated view bindings.
    static {
        c19[] properties = new c19[2];
        a09 cancelProperty = new a09(LoginRedirectPromptView.class, "cancelButton", "getCancelButton()Landroid/widget/TextView;", 0);
        e09.d(cancelProperty);
        properties[0] = cancelProperty;
        a09 loginProperty = new a09(LoginRedirectPromptView.class, "loginButton", "getLoginButton()Landroid/widget/TextView;", 0);
        e09.d(loginProperty);
        properties[1] = loginProperty;
        viewProperties = properties;
    }

    public LoginRedirectPromptView(Context context) {
        // Mask 6 sets bits 2 and 4, so both the attribute set and the style default to null and 0.
        this(context, null, 0, 6, null);
    }

    public LoginRedirectPromptView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attribute set and defaults only the style to 0.
        this(context, attributeSet, 0, 4, null);
    }

    public LoginRedirectPromptView(final Context ctx, AttributeSet attributeSet, int i) {
        super(ctx, attributeSet, i);
        inflate(getContext(), SignupLayouts.view_login_redirect_prompt, this);
        // 1 is LinearLayout.VERTICAL.
        setOrientation(1);
    }

    public LoginRedirectPromptView(Context context, AttributeSet attributeSet, int i, int i2, rz8 marker) {
        // Bit 2 of the mask replaces the attribute set with null, and bit 4 replaces the style
        // with 0. For example, mask 6 yields (context, null, 0).
        this(context, (i2 & 2) != 0 ? (AttributeSet) null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    private final TextView getCancelButton() {
        return (TextView) this.cancelButton.getValue(this, viewProperties[0]);
    }

    private final TextView getLoginButton() {
        return (TextView) this.loginButton.getValue(this, viewProperties[1]);
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View _$_findCachedViewById(int i) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(i));
        // A cached null also counts as a miss, so an id that findViewById cannot find is searched
        // again on every call.
        if (view == null) {
            view = findViewById(i);
            this.cachedViews.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public final void populate(oy8<dw8> cancelAction, oy8<dw8> loginAction) {
        wz8.e(cancelAction, "cancelAction");
        wz8.e(loginAction, "loginAction");
        // Setting a new listener replaces any earlier one, so calling populate again rebinds both
        // buttons to the new actions.
        getCancelButton().setOnClickListener(new CancelClickListener(cancelAction));
        getLoginButton().setOnClickListener(new LoginClickListener(loginAction));
    }
}
