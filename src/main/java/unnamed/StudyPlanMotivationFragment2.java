/*
 * Screen where the user picks a learning reason. It shows a title built from the language
 * argument, a shuffled reason list, and either a toolbar or a hidden toolbar slot depending on
 * another argument. Picking a reason is sent to analytics and, when the host activity implements
 * MotivationListener, to that activity. Injection runs in onAttach, so analyticsSender is set
 * before onViewCreated wires the toolbar, title, list, title animation and a viewed event in that
 * order.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbeza.android.common.studyplan.StudyPlanMotivation;
import com.pelbeza.android.studyplan.setup.motivation.UiNewLearningReasons;

import java.util.HashMap;
import java.util.List;

public final class StudyPlanMotivationFragment2 extends BaseFragment {
   /**
    * View bindings resolved through $$delegatedProperties, index 0 for the title and 1 for the
    * list, so the static block's order must match the getters.
    */
   public final ReadOnlyProperty titleView = ViewBindings.bindView(this, IdRes5.new_onboarding_study_plan_motivation_title);
   public final ReadOnlyProperty motivationListView = ViewBindings.bindView(this, IdRes5.new_onboarding_study_plan_motivation_header_motiviation_list);
   public final Lazy2 languageKey;
   public final Lazy2 hideToolbar;
   public final Lazy2 motivationListener;
   /**
    * Cache of views by id, created on the first lookup and emptied when the view is destroyed.
    */
   public HashMap _$_findViewCache;
   public AbstractAnalyticsTracker analyticsSender;
   public static final KProperty[] $$delegatedProperties;

   static {
      KProperty[] properties = new KProperty[2];
      PropertyReference1Impl titleProperty = new PropertyReference1Impl(StudyPlanMotivationFragment2.class, "title", "getTitle()Landroid/widget/TextView;", 0);
      Reflection.d(titleProperty);
      properties[0] = titleProperty;
      PropertyReference1Impl motivationListProperty = new PropertyReference1Impl(StudyPlanMotivationFragment2.class, "motivationList", "getMotivationList()Landroidx/recyclerview/widget/RecyclerView;", 0);
      Reflection.d(motivationListProperty);
      properties[1] = motivationListProperty;
      $$delegatedProperties = properties;
   }

   public StudyPlanMotivationFragment2() {
      super(LayoutRes4.new_onboarding_study_plan_motivation_layout);
      // Reads the language_key argument; the result is null when there are no arguments or the key
      // is absent.
      this.languageKey = LazyKt.b((Function0)(new Function0() {
         public final String invoke() {
            Bundle arguments = StudyPlanMotivationFragment2.this.getArguments();
            String language = arguments != null?arguments.getString("language_key"):null;
            return language;
         }
      }));
      // Reads HIDE_TOOLBAR_KEY; missing arguments give false, and Bundle.getBoolean also gives
      // false for a missing key.
      this.hideToolbar = LazyKt.b((Function0)(new Function0() {
         public Object invoke() {
            return Boolean.valueOf(this.isHideToolbar());
         }

         public final boolean isHideToolbar() {
            Bundle arguments = StudyPlanMotivationFragment2.this.getArguments();
            return arguments != null?arguments.getBoolean("HIDE_TOOLBAR_KEY"):false;
         }
      }));
      // Yields the host activity as a MotivationListener, or null when it does not implement it;
      // requireActivity throws if the fragment is not attached.
      this.motivationListener = LazyKt.b((Function0)(new Function0() {
         public final MotivationListener invoke() {
            FragmentActivity activity = StudyPlanMotivationFragment2.this.requireActivity();
            if(!(activity instanceof MotivationListener)) {
               activity = null;
            }

            return (MotivationListener)activity;
         }
      }));
   }

   @Override
   public void _$_clearFindViewByIdCache() {
      if(this._$_findViewCache != null) {
         this._$_findViewCache.clear();
      }

   }

   /**
    * Returns a cached view when present. On a miss it searches the current root view and stores
    * what it finds; with no root view it returns null and stores nothing.
    */
   @Override
   public View _$_findCachedViewById(int viewId) {
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View cachedView = (View)this._$_findViewCache.get(Integer.valueOf(viewId));
      View result = cachedView;
      if(cachedView == null) {
         View rootView = this.getView();
         if(rootView == null) {
            result = null;
         } else {
            result = rootView.findViewById(viewId);
            this._$_findViewCache.put(Integer.valueOf(viewId), result);
         }
      }

      return result;
   }

   /**
    * Builds the adapter over every UiNewLearningReasons value in shuffled order, so the order can
    * change each time the view is created. Picks come back through MotivationSelectionHandler into
    * onMotivationSelected.
    */
   public final LearningReasonsAdapter createAdapter() {
      FragmentActivity activity = this.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
      List reasons = CollectionsUtil.shuffled(ArraysUtil.toList(UiNewLearningReasons.values()));
      StudyPlanMotivationFragment2.MotivationSelectionHandler handler = new StudyPlanMotivationFragment2.MotivationSelectionHandler(this);
      return new LearningReasonsAdapter(activity, reasons, handler);
   }

   public final boolean isToolbarHidden() {
      return ((Boolean)this.hideToolbar.getValue()).booleanValue();
   }

   /**
    * Throws the Kotlin uninitialized-property exception when injection has not set the tracker.
    */
   public final AbstractAnalyticsTracker getAnalyticsSender() {
      AbstractAnalyticsTracker tracker = this.analyticsSender;
      if(tracker != null) {
         return tracker;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
         throw null;
      }
   }

   public final String getLanguage() {
      return (String)this.languageKey.getValue();
   }

   public final MotivationListener getMotivationListener() {
      return (MotivationListener)this.motivationListener.getValue();
   }

   public final RecyclerView getMotivationList() {
      return (RecyclerView)this.motivationListView.getValue(this, $$delegatedProperties[1]);
   }

   public final TextView getTitle() {
      return (TextView)this.titleView.getValue(this, $$delegatedProperties[0]);
   }

   /**
    * Sets up a vertical linear layout and declares a fixed size, so adapter changes do not resize
    * the list. Then the reason adapter and a fade-in layout animation loaded from the fragment's
    * context are attached.
    */
   public final void setupRecyclerView() {
      RecyclerView recyclerView = this.getMotivationList();
      recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
      recyclerView.setHasFixedSize(true);
      recyclerView.setAdapter(this.createAdapter());
      recyclerView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(this.requireContext(), AnimationResources.fade_in_layout_anim));
   }

   @Override
   public void onAttach(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      super.onAttach(context);
      // Injection happens before any view is created, which lets trackReasonViewed in
      // onViewCreated find analyticsSender already set.
      Injector4.inject(this);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Empties the view cache so that, after the view is recreated, lookups do not return views
      // from the destroyed hierarchy.
      this._$_clearFindViewByIdCache();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // The title text is set before animateTitle slides it in, and the list is configured before
      // the viewed event is sent.
      this.setupToolbar(view);
      this.showTitle();
      this.setupRecyclerView();
      this.animateTitle();
      this.trackReasonViewed();
   }

   public final void setAnalyticsSender(AbstractAnalyticsTracker tracker) {
      Intrinsics.checkNotNullParameter(tracker, "<set-?>");
      this.analyticsSender = tracker;
   }

   public final void animateTitle() {
      TextView title = this.getTitle();
      ViewExtensionsKt.slideInFromRight(title);
   }

   /**
    * Maps the UI reason to a StudyPlanMotivation and reports its API form to analytics, then
    * notifies the host listener if there is one. A missing tracker throws before the listener is
    * called.
    */
   public final void onMotivationSelected(UiNewLearningReasons reason) {
      StudyPlanMotivation motivation = MotivationUiMapper.matToMotivation(reason);
      AbstractAnalyticsTracker tracker = this.analyticsSender;
      if(tracker == null) {
         Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
         throw null;
      } else {
         tracker.sendOnboardingStudyPlanMotivationSelected(StudyPlanMapper.toApiStudyPlanMotivation(motivation));
         MotivationListener listener = this.getMotivationListener();
         if(listener != null) {
            listener.onMotivationSelected(motivation);
         }

      }
   }

   /**
    * Sends the reason-viewed event, or throws if the tracker was never injected.
    */
   public final void trackReasonViewed() {
      AbstractAnalyticsTracker tracker = this.analyticsSender;
      if(tracker != null) {
         tracker.sendOnboardingStudyPlanReasonViewed();
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
         throw null;
      }
   }

   /**
    * Formats the why-are-you-learning string with the language argument, which may be null when
    * the argument was not supplied.
    */
   public final void showTitle() {
      this.getTitle().setText(this.getString(StringRes.why_are_you_learning_language, this.getLanguage()));
   }

   /**
    * When hidden, the toolbar view stays in the layout and is passed to makeInvisible; otherwise
    * the shared helper sets up the toolbar found by the same id.
    */
   public final void setupToolbar(View view) {
      if(this.isToolbarHidden()) {
         View toolbar = view.findViewById(IdRes5.new_onboarding_study_plan_motivation_toolbar);
         Intrinsics.checkNotNullExpressionValue(toolbar, "view.findViewById<View>(…_plan_motivation_toolbar)");
         ViewExtensionsKt.makeInvisible(toolbar);
      } else {
         AndroidHelpersKt.setupFragmentToolbarById(this, IdRes5.new_onboarding_study_plan_motivation_toolbar, null, 2, null);
      }

   }

   // Reference to onMotivationSelected handed to the adapter
   private final class MotivationSelectionHandler extends FunctionReferenceImpl implements Function1 {
      /**
       * Binds this arity-1 reference to the given fragment under the name and signature of
       * onMotivationSelected.
       */
      MotivationSelectionHandler(StudyPlanMotivationFragment2 fragment) {
         super(1, fragment, StudyPlanMotivationFragment2.class, "onMotivationSelected", "onMotivationSelected(Lcom/pelbeza/android/studyplan/setup/motivation/UiNewLearningReasons;)V", 0);
      }

      /**
       * Casts the untyped argument to UiNewLearningReasons, forwards it, and returns Unit.a as the
       * function result.
       */
      @Override
      public Object invoke(Object reason) {
         this.invoke((UiNewLearningReasons)reason);
         return Unit.a;
      }

      public final void invoke(UiNewLearningReasons reason) {
         // Rejects a null reason before calling onMotivationSelected on the bound fragment.
         Intrinsics.checkNotNullParameter(reason, "");
         ((StudyPlanMotivationFragment2)this.b).onMotivationSelected(reason);
      }
   }
}
