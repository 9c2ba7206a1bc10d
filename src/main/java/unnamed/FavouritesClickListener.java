/*
 * Forwards every click on the view it is attached to into the stored Function0. Which view was
 * clicked is ignored.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function0;

public final class FavouritesClickListener implements View.OnClickListener {
    public final Function0 favouriteClicked;

    public FavouritesClickListener(Function0 function0) {
        this.favouriteClicked = function0;
    }

    @Override
    public final void onClick(View view) {
        this.favouriteClicked.invoke();
    }
}
