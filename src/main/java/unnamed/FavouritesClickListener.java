package unnamed;

import android.view.View;

/**
 * Calls the callback on every click, ignoring which view was clicked.
 */
public final class FavouritesClickListener implements View.OnClickListener {
    public final oy8 favouriteClicked;

    public FavouritesClickListener(oy8 function0) {
        this.favouriteClicked = function0;
    }

    @Override
    public final void onClick(View view) {
        this.favouriteClicked.invoke();
    }
}
