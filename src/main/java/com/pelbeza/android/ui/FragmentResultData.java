/*
 * Read-only holder for an activity-style result: the returned Intent with its request and result
 * codes, all set once in the constructor and exposed only through getters.
 */
package com.pelbeza.android.ui;

import android.content.Intent;

public class FragmentResultData {

    private Intent intent;
    private int requestCode;
    private int resultCode;

    public FragmentResultData(Intent intent, int requestCode, int resultCode) {
        this.intent = intent;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
    }

    public Intent getIntent() {
        return intent;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
