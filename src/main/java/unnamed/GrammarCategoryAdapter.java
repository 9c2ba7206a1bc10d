/*
 * Feeds a RecyclerView of grammar categories from a replaceable GrammarItemAdapter, which decides
 * counts, view types, holders and the data at each position. Each row is either a buckets row,
 * bound with every topic, or a topic row, bound with one item and the click callbacks from the
 * constructor. The animateBuckets flag starts true and is switched off through a callback handed
 * to the buckets holder. Later binds then pass false once the holder has run that callback, until
 * setAnimateBuckets(true) is called.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbeza.android.ui_model.smart_review.UiCategory;
import com.pelbeza.android.ui_model.smart_review.UiGrammarTopic;

import java.util.List;

public final class GrammarCategoryAdapter extends RecyclerView.g<GrammarViewHolder> {
   public boolean animateBuckets;
   public final Activity context;
   /**
    * The only constructor reference not passed through wz8.e; bindCategoryHolder passes it through
    * wz8.c before use.
    */
   public final BucketCallback localeHelper;
   public final ImageLoader2 imageLoader;
   public GrammarItemAdapter itemAdapter;
   public final Consumer2<UiCategory, dw8> onCategoryClicked;
   public final Consumer2<UiGrammarTopic, dw8> onTopicClicked;
   public final boolean showBuckets;

   public GrammarCategoryAdapter(Activity context, boolean showBuckets, GrammarItemAdapter itemAdapter, BucketCallback localeHelper, Consumer2<? super UiCategory, dw8> onCategoryClicked, Consumer2<? super UiGrammarTopic, dw8> onTopicClicked, ImageLoader2 imageLoader) {
      wz8.e(context, "context");
      wz8.e(itemAdapter, "itemAdapter");
      wz8.e(onCategoryClicked, "onCategoryClicked");
      wz8.e(onTopicClicked, "onTopicClicked");
      wz8.e(imageLoader, "imageLoader");
      this.context = context;
      this.showBuckets = showBuckets;
      this.itemAdapter = itemAdapter;
      this.localeHelper = localeHelper;
      this.onCategoryClicked = (Consumer2<UiCategory, dw8>) onCategoryClicked;
      this.onTopicClicked = (Consumer2<UiGrammarTopic, dw8>) onTopicClicked;
      this.imageLoader = imageLoader;
      this.animateBuckets = true;
   }

   public final void bindCategoryHolder(GrammarViewHolder.BucketsViewHolder holder) {
      List<UiGrammarTopic> topics = this.itemAdapter.getAllTopics();
      BucketCallback localeHelper = this.localeHelper;
      wz8.c(localeHelper);
      GrammarCategoryAdapter.ResetAnimateBucketsCallback callback = new GrammarCategoryAdapter.ResetAnimateBucketsCallback();
      holder.bindTo(topics, localeHelper, this.animateBuckets, callback);
   }

   public final void bindTopicHolder(GrammarViewHolder.GrammarTopicViewHolder holder, int position) {
      // Example: an item with 5 topics passes true and 3, one with 2 passes false and 0, and one
      // with 1 passes false and -1. position goes to itemAdapter.get unchanged.
      holder.bindTo(this.context, this.showBuckets, this.itemAdapter.get(position), this.itemAdapter.get(position).getGrammarTopics().size() > 2, this.itemAdapter.get(position).getGrammarTopics().size() - 2, this.onTopicClicked, this.onCategoryClicked);
   }

   public final boolean getAnimateBuckets() {
      return this.animateBuckets;
   }

   @Override
   public int getItemCount() {
      // Static views are counted on top of the item size, so 4 items and 1 static view give 5
      // rows.
      return this.itemAdapter.getSize() + this.itemAdapter.getStaticViewCount();
   }

   @Override
   public int getItemViewType(int position) {
      return this.itemAdapter.viewTypeFor(position);
   }

   public final boolean isEmpty() {
      return this.itemAdapter.isEmpty();
   }

   public final boolean isNotEmpty() {
      return this.itemAdapter.isNotEmpty();
   }

   @Override
   public void onBindViewHolder(GrammarViewHolder holder, int position) {
      wz8.e(holder, "holder");
      // Holders of any other type are left unbound.
      if(holder instanceof GrammarViewHolder.BucketsViewHolder) {
         this.bindCategoryHolder((GrammarViewHolder.BucketsViewHolder)holder);
      } else if(holder instanceof GrammarViewHolder.GrammarTopicViewHolder) {
         this.bindTopicHolder((GrammarViewHolder.GrammarTopicViewHolder)holder, position);
      }

   }

   @Override
   public GrammarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      wz8.e(parent, "parent");
      // The view type is used directly as the layout resource to inflate, so viewTypeFor must
      // return layout ids that viewHolderFrom recognises.
      View view = ViewExtensionsKt.getLayoutInflater(parent).inflate(viewType, parent, false);
      GrammarItemAdapter itemAdapter = this.itemAdapter;
      wz8.d(view, "view");
      return itemAdapter.viewHolderFrom(view, viewType, this.imageLoader, this.context);
   }

   public final void setAnimateBuckets(boolean animateBuckets) {
      this.animateBuckets = animateBuckets;
   }

   public final void setItemsAdapter(GrammarItemAdapter adapter) {
      wz8.e(adapter, "adapter");
      // Only replaces the reference; later counts and binds read the new adapter.
      this.itemAdapter = adapter;
   }

   final class ResetAnimateBucketsCallback extends xz8 implements oy8 {
      ResetAnimateBucketsCallback() {
         super(0);
      }

      public final void resetAnimateBuckets() {
         GrammarCategoryAdapter.this.setAnimateBuckets(false);
      }

      @Override
      public Object invoke() {
         this.resetAnimateBuckets();
         return dw8.a;
      }
   }
}
