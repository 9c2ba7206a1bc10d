/*
 * Click listener that, on every click, calls the stored banner card view's b method with the
 * stored card and the view that was clicked.
 */
package unnamed;

import android.view.View;

import com.appboy.models.cards.BannerImageCard;
import com.appboy.ui.widget.BannerImageCardView;

public final class BannerCardClickListener implements View.OnClickListener {
    public final BannerImageCardView cardView;
    public final BannerImageCard card;

    public BannerCardClickListener(BannerImageCardView cardView, BannerImageCard card) {
        this.cardView = cardView;
        this.card = card;
    }

    @Override
    public final void onClick(View v) {
        this.cardView.b(this.card, v);
    }
}
