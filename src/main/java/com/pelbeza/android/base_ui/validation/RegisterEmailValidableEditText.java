/*
 * Email field for registration that checks text with one EmailValidator, without the length check
 * the plain email field adds. Each constructor adds the validator after the base class has set up
 * its triggers. It also carries a lazily created id-to-view cache, filled by _$_findCachedViewById
 * and emptied by _$_clearFindViewByIdCache.
 */
package com.pelbeza.android.base_ui.validation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;


public final class RegisterEmailValidableEditText extends ValidableEditText {
    public HashMap _$_findViewCache;

    public RegisterEmailValidableEditText(Context context) {
        super(context);
        addValidators();
    }

    public RegisterEmailValidableEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        addValidators();
    }

    public RegisterEmailValidableEditText(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        addValidators();
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * A null result from findViewById is stored as well, but get returns null for it, so the
     * lookup is repeated on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    public final void addValidators() {
        addValidator(new EmailValidator());
    }
}
