/*
 * List adapter that shows one league badge image per LeagueData item. Each row is inflated from
 * the badge layout with attachToRoot false, so the parent supplies only layout parameters. Its
 * holder looks up the badge ImageView once, and bindView either loads the item's icon through the
 * image loader or shows a placeholder drawable. The inner holder reaches the adapter's context and
 * loader through its outer instance.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public final class LeagueBadgeAdapter extends BaseAdapter<LeagueData> {
   public final Context context;
   public final ImageLoader2 imageLoader;

   public LeagueBadgeAdapter(List<LeagueData> items, Context context, ImageLoader2 imageLoader) {
      super(items);
      Intrinsics.checkNotNullParameter(items, "items");
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
      this.context = context;
      this.imageLoader = imageLoader;
   }

   @Override
   public LeagueBadgeAdapter.LeagueBadgeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_league_badge, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater\n         \u2026  false\n                )");
      return new LeagueBadgeAdapter.LeagueBadgeViewHolder(view);
   }

   public final Context getContext() {
      return this.context;
   }

   public final ImageLoader2 getImageLoader() {
      return this.imageLoader;
   }

   public final class LeagueBadgeViewHolder extends BaseViewHolder<LeagueData> {
      public final ImageView badgeView;

      /**
       * Finding the badge view once here avoids a lookup on every bind; a layout without that id
       * fails the null check when the holder is created.
       */
      public LeagueBadgeViewHolder(View view) {
         super(view);
         Intrinsics.checkNotNullParameter(view, "view");
         View badge = this.itemView.findViewById(IdRes.league_badge);
         Intrinsics.checkNotNullExpressionValue(badge, "itemView.findViewById(R.id.league_badge)");
         this.badgeView = (ImageView)badge;
      }

      @Override
      public void bindView(LeagueData element, int position) {
         Intrinsics.checkNotNullParameter(element, "element");
         CharSequence icon = element.getIcon();
         boolean isIconEmpty;
         // A null icon and an empty one are treated alike, so both get the placeholder instead of
         // a load attempt.
         if(icon != null && icon.length() != 0) {
            isIconEmpty = false;
         } else {
            isIconEmpty = true;
         }

         // Both branches set the image, so a reused holder never keeps the previous item's badge.
         if(isIconEmpty) {
            this.badgeView.setImageDrawable(ContextCompat.f(LeagueBadgeAdapter.this.getContext(), DrawableRes.ic_league_placeholder));
         } else {
            LeagueBadgeAdapter.this.getImageLoader().load(element.getIcon(), this.badgeView);
         }

      }
   }
}
