/*
 * Password input field whose only validator is a PasswordValidator. Each constructor adds it right
 * after the base class has set up its triggers, so every instance starts with exactly one
 * validator. It also carries a lazily created id-to-view cache, filled by _$_findCachedViewById
 * and emptied by _$_clearFindViewByIdCache.
 */
package com.pelbeza.android.base_ui.validation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;


public final class PasswordValidableEditText extends ValidableEditText {
    public HashMap _$_findViewCache;

    public PasswordValidableEditText(Context context) {
        super(context);
        addValidators();
    }

    public PasswordValidableEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        addValidators();
    }

    public PasswordValidableEditText(Context context, AttributeSet attributeSet, int defStyleAttr) {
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
     * A null lookup result is cached too, but get cannot tell it apart from a miss, so
     * findViewById runs again on the next call for that id.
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
        addValidator(new PasswordValidator());
    }
}
