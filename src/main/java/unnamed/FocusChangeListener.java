/*
 * Relays each focus gain or loss of a view to the ValidableEditText's onFocusChanged, passing the
 * view and the flag through unchanged.
 */
package unnamed;

import android.view.View;

import com.pelbeza.android.base_ui.validation.ValidableEditText;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final ValidableEditText editText;

    public FocusChangeListener(ValidableEditText editText) {
        this.editText = editText;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.editText.onFocusChanged(view, hasFocus);
    }
}
