/*
 * A vertical RecyclerView that lists study-plan motivations in random order, leaving out OTHER,
 * and shows each one's string resource on a row. Tapping a row passes that row's motivation to a
 * listener. The constructor shuffles and filters the list once, so the order stays the same for
 * the life of the view. onFinishInflate then creates the Adapter, layout manager and divider, and
 * setListener throws if it is called before that. The Adapter looks up the listener at click time,
 * so a listener set after rows are bound still receives their clicks.
 */
package com.pelbeza.android.studyplan.setup.motivation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbeza.android.ui_model.studyplan.UiStudyPlanMotivation;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DividerItemDecoration;
import kotlin.jvm.functions.Function1;
import com.pelbeza.android.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class StudyPlanChooseMotivationView extends RecyclerView {
   /**
    * Map from view id to the found view. It is created on first lookup and emptied by
    * _$_clearFindViewByIdCache.
    */
   public HashMap _$_findViewCache;
   /**
    * Stays null until onFinishInflate runs. Until then setListener throws.
    */
   public StudyPlanChooseMotivationView.Adapter adapter;
   /**
    * Shuffled motivations without OTHER. The Adapter stores this same list object, so row
    * positions follow this order.
    */
   public final List<UiStudyPlanMotivation> motivations;

   public StudyPlanChooseMotivationView(Context context) {
      // Mask 6 sets bits 2 and 4, so the bridge turns attrs into null and defStyleAttr into 0.
      this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
   }

   public StudyPlanChooseMotivationView(Context context, AttributeSet attrs) {
      // Mask 4 sets only bit 4, so the given attrs are kept and defStyleAttr becomes 0.
      this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
   }

   public StudyPlanChooseMotivationView(Context ctx, AttributeSet attrs, int defStyleAttr) {
      super(ctx, attrs, defStyleAttr);
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      // The enum values go through CollectionsKt.shuffled and are copied into a mutable list,
      // so OTHER can be removed from the copy.
      List motivationList = CollectionsKt.toMutableList(CollectionsKt.shuffled(ArraysKt.toList(UiStudyPlanMotivation.values())));
      // Each enum constant appears once in values(), so removing the first equal element drops
      // OTHER completely. The list ends up with values().length - 1 entries.
      motivationList.remove(UiStudyPlanMotivation.OTHER);
      this.motivations = motivationList;
   }

   // Default-argument bridge: set bits in mask mark the arguments that were left out.
   public StudyPlanChooseMotivationView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   public void _$_clearFindViewByIdCache() {
      if(this._$_findViewCache != null) {
         this._$_findViewCache.clear();
      }

   }

   /**
    * A null result from findViewById is stored too, but get still returns null for it, so that id
    * is looked up again on the next call.
    */
   public View _$_findCachedViewById(int id) {
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View cachedView = (View)this._$_findViewCache.get(Integer.valueOf(id));
      View view = cachedView;
      if(cachedView == null) {
         view = this.findViewById(id);
         this._$_findViewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }

   @Override
   public void onFinishInflate() {
      // Android calls this only after the view is inflated from XML. A view built in code never
      // runs this method, so its adapter stays unset.
      super.onFinishInflate();
      Context context = this.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "context");
      List<UiStudyPlanMotivation> motivationList = this.motivations;
      StudyPlanChooseMotivationView.Adapter motivationAdapter = new StudyPlanChooseMotivationView.Adapter(context, motivationList);
      this.adapter = motivationAdapter;
      if(this.adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         throw null;
      }

      this.setAdapter((Adapter)motivationAdapter);
      this.setLayoutManager(new LinearLayoutManager(this.getContext()));
      // The motivation list never changes after construction, so the RecyclerView can skip
      // re-measuring itself when items change.
      this.setHasFixedSize(true);
      context = this.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "context");
      this.addItemDecoration(new DividerItemDecoration(context, R.drawable.line_divider_greylite, false));
   }

   /**
    * Forwards the listener to the Adapter. It throws UninitializedPropertyAccessException if
    * onFinishInflate has not yet created the adapter.
    */
   public final void setListener(Function1<? super UiStudyPlanMotivation, Unit> listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      StudyPlanChooseMotivationView.Adapter currentAdapter = this.adapter;
      if(currentAdapter != null) {
         currentAdapter.setListener(listener);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         throw null;
      }
   }

   /**
    * Binds each motivation to a row that shows its text and reports taps. The list is fixed in the
    * constructor, while the listener can be replaced at any time.
    */
   public static final class Adapter extends RecyclerView.Adapter<StudyPlanChooseMotivationView.ViewHolder> {
      public final Context context;
      public Function1<? super UiStudyPlanMotivation, Unit> listener;
      public final List<UiStudyPlanMotivation> motivations;

      public Adapter(Context context, List<? extends UiStudyPlanMotivation> motivations) {
         super();
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(motivations, "motivations");
         this.context = context;
         this.motivations = (List)motivations;
         // Stable ids come from getItemId, so RecyclerView ties each row to the motivation it
         // shows and not to its position.
         this.setHasStableIds(true);
      }

      @Override
      public int getItemCount() {
         return this.motivations.size();
      }

      @Override
      public long getItemId(int position) {
         // The id is the enum constant's identity hash code. It does not change while the process
         // runs, which keeps the stable ids consistent.
         return (long)this.motivations.get(position).hashCode();
      }

      public final Function1<UiStudyPlanMotivation, Unit> getListener() {
         return (Function1<UiStudyPlanMotivation, Unit>)this.listener;
      }

      @Override
      public void onBindViewHolder(StudyPlanChooseMotivationView.ViewHolder holder, int position) {
         Intrinsics.checkNotNullParameter(holder, "holder");
         // Captured for the click handler. A recycled holder gets a new handler on every bind, so
         // a click always reports the motivation bound last.
         UiStudyPlanMotivation motivation = (UiStudyPlanMotivation)this.motivations.get(position);
         holder.bind((UiStudyPlanMotivation)this.motivations.get(position));
         holder.itemView.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
               // The listener is read when the click happens, not when the row is bound. If no
               // listener is set, the tap does nothing.
               Function1 currentListener = StudyPlanChooseMotivationView.Adapter.this.getListener();
               if(currentListener != null) {
                  currentListener.invoke(motivation);
               }

            }
         });
      }

      @Override
      public StudyPlanChooseMotivationView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         Intrinsics.checkNotNullParameter(parent, "parent");
         LayoutInflater inflater = LayoutInflater.from(this.context);
         // attachToRoot is false because RecyclerView adds item views itself.
         View view = inflater.inflate(R.layout.item_study_plan_motivation_setup, parent, false);
         Intrinsics.checkNotNullExpressionValue(view, "view");
         return new StudyPlanChooseMotivationView.ViewHolder(view);
      }

      public final void setListener(Function1<? super UiStudyPlanMotivation, Unit> listener) {
         this.listener = listener;
      }
   }

   public static final class ViewHolder extends RecyclerView.ViewHolder {
      public final TextView textView;

      public ViewHolder(View view) {
         super(view);
         Intrinsics.checkNotNullParameter(view, "view");
         // The item layout must contain a TextView with id text, otherwise this cast or a later
         // setText fails.
         this.textView = (TextView)view.findViewById(R.id.text);
      }

      public final void bind(UiStudyPlanMotivation motivation) {
         Intrinsics.checkNotNullParameter(motivation, "motivation");
         // setText(int) resolves the motivation's string resource id against the view's resources.
         this.textView.setText(motivation.getStringRes());
      }
   }
}
