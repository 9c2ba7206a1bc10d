/*
 * Builds a menu from R.menu.actions_delete_menu for the clicked view and passes the stored phrase
 * to deleteCallback when the user picks the item with id R.id.delete. The listener holds one
 * phrase, so each row needs its own instance.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.pelbeza.android.en.R;

public final class DeleteMenuClickListener implements View.OnClickListener {
    public final zy8 deleteCallback;
    public final VocabularyPhrase phrase;

    public DeleteMenuClickListener(zy8 consumer, VocabularyPhrase vocabularyPhrase) {
        this.deleteCallback = consumer;
        this.phrase = vocabularyPhrase;
    }

    @Override
    public final void onClick(View view) {
        wz8.d(view, "it");
        Context context = view.getContext();
        v2 popup = new v2(context, view);
        MenuInflater inflater = popup.b();
        wz8.d(inflater, "popup.menuInflater");
        inflater.inflate(R.menu.actions_delete_menu, popup.a());
        popup.d(new v2.d() {
            @Override
            public final boolean onMenuItemClick(MenuItem item) {
                wz8.d(item, "it");
                // Only R.id.delete is handled and returns true. Any other item id returns false
                // and leaves the phrase and deleteCallback untouched.
                if (item.getItemId() == R.id.delete) {
                    deleteCallback.invoke(phrase);
                    return true;
                }
                return false;
            }
        });
        popup.e();
    }
}
