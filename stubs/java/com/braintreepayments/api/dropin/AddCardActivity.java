/*
 * Stand-in for the Braintree drop-in UI's add-card screen (card payments are not available here):
 * it returns at once as cancelled, with no DropInResult, so no card is ever charged.
 */
package com.braintreepayments.api.dropin;

import android.app.Activity;
import android.os.Bundle;

public class AddCardActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
