/*
 * Forwards editor actions from a TextView to a ValidableEditText and returns its result, which
 * tells the TextView whether the action was handled.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.pelbeza.android.base_ui.validation.ValidableEditText;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final ValidableEditText editText;

    public EditorActionListener(ValidableEditText editText) {
        this.editText = editText;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        return this.editText.onEditorAction(textView, actionId, keyEvent);
    }
}
