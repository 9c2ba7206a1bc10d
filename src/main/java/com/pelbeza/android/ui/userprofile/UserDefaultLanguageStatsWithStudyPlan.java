/*
 * A profile card that shows a user's main language with study-plan fluency: the language name and
 * flag, a "fluent in" subtitle, a fluency dial, an animated percentage, words learned and an
 * optional certificate count. The constructor creates one read-only delegate per child id and then
 * inflates the layout into this view. Each private getter reads its delegate with the matching
 * entry of the static property array. bindTo is the single entry point that fills every child from
 * one Stat, and bindCertificate hides or shows the certificate row and its separator.
 */
package com.pelbeza.android.ui.userprofile;

import android.content.Context;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.course.UiLanguage;
import com.pelbeza.android.androidcommon.util.ViewUtilsKt;
import com.pelbeza.android.base_ui.animation.ValueAnimationKt;
import unnamed.ViewBindings;
import com.pelbeza.android.common.profile.model.Stat;
import com.pelbeza.android.base_ui.view.fluency.FluencyDialView;

import java.util.HashMap;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;

public final class UserDefaultLanguageStatsWithStudyPlan extends ConstraintLayout {
  /**
   * Shared by all instances and built once in the static block; the getters index it as language
   * 0, languageFlag 1, fluentIn 2, separator 3, progressView 4, fluencyTextView 5, wordsLearned 6,
   * certificates 7, so adding a view means appending here and using the new index.
   */
  static final KProperty[] propertyReferences;
  /**
   * Created lazily on the first _$_findCachedViewById call and used by no other member, so it
   * stays null until then.
   */
  private HashMap viewCache;
  /**
   * Each delegate field is bound to one child id in the constructor and is read only through its
   * getter.
   */
  private final ReadOnlyProperty language$delegate;
  private final ReadOnlyProperty languageFlag$delegate;
  private final ReadOnlyProperty fluentIn$delegate;
  private final ReadOnlyProperty separator$delegate;
  private final ReadOnlyProperty progressView$delegate;
  private final ReadOnlyProperty fluencyTextView$delegate;
  private final ReadOnlyProperty wordsLearned$delegate;
  private final ReadOnlyProperty certificates$delegate;

  public UserDefaultLanguageStatsWithStudyPlan(Context context) {
    this(context, null, 0);
  }

  public UserDefaultLanguageStatsWithStudyPlan(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * The one- and two-argument constructors both land here, with null attributes and a default
   * style of 0.
   */
  public UserDefaultLanguageStatsWithStudyPlan(Context ctx, AttributeSet attrs,
      final int defStyleAttr) {
    super(ctx, attrs, defStyleAttr);
    language$delegate = ViewBindings.bindView(this, R.id.language);
    languageFlag$delegate = ViewBindings.bindView(this, R.id.language_flag);
    fluentIn$delegate = ViewBindings.bindView(this, R.id.subtitle);
    separator$delegate = ViewBindings.bindView(this, R.id.separator);
    progressView$delegate = ViewBindings.bindView(this, R.id.progress_view);
    fluencyTextView$delegate = ViewBindings.bindView(this, R.id.fluency_text);
    wordsLearned$delegate =
        ViewBindings.bindView(this, R.id.words_learned);
    certificates$delegate = ViewBindings.bindView(this, R.id.certificates);
    // The layout is inflated with this view as its parent, so the ids bound above are found among
    // this view's own children.
    inflate(getContext(), R.layout.view_user_language_stats_study_plan, this);
  }

  /**
   * Each getter casts the delegate's value to the type that its property signature declares; a
   * wrong array index pairs the view with the wrong property metadata.
   */
  private final UserReputationItemView getCertificates() {
    return (UserReputationItemView) this.certificates$delegate.getValue(
        this,
        propertyReferences[7]);
  }

  private final TextView getFluencyTextView() {
    return (TextView) this.fluencyTextView$delegate.getValue(this, propertyReferences[5]);
  }

  private final TextView getFluentIn() {
    return (TextView) this.fluentIn$delegate.getValue(this, propertyReferences[2]);
  }

  private final TextView getLanguage() {
    return (TextView) this.language$delegate.getValue(this, propertyReferences[0]);
  }

  private final ImageView getLanguageFlag() {
    return (ImageView) this.languageFlag$delegate.getValue(this, propertyReferences[1]);
  }

  private final FluencyDialView getProgressView() {
    return (FluencyDialView) this.progressView$delegate.getValue(
        this,
        propertyReferences[4]);
  }

  private final View getSeparator() {
    return (View) this.separator$delegate.getValue(this, propertyReferences[3]);
  }

  private final UserReputationItemView getWordsLearned() {
    return (UserReputationItemView) this.wordsLearned$delegate.getValue(
        this,
        propertyReferences[6]);
  }

  /**
   * The stat's language is mapped to a UiLanguage, which supplies both the display string and the
   * flag drawable.
   */
  public final void bindTo(Stat.MainLanguageWithStudyPlanFluency stat) {
    UiLanguage language = UiLanguage.Companion.withLanguage(stat.getLanguage());

    this.getLanguage().setText(this.getResources().getString(language
        .getUserFacingStringResId()));
    this.getLanguageFlag().setImageResource(language.getSmallFlagResId());
    // This reads back the language text set two lines above, so it must stay after that call, or
    // the subtitle would format the previous or empty text.
    this.getFluentIn().setText(
        this.getResources().getString(R.string.fluency_in_language, this.getLanguage().getText()));
    // The dial gets the study-plan fluency and the goal; the final flag is passed as true.
    this.getProgressView().populate(stat.getStudyPlanFluency(), stat.getGoal(), true);
    // Words learned is shown as plain decimal text, so 1250 appears as "1250".
    this.getWordsLearned().bindTo(String.valueOf(stat.getWordsLearned()));
    this.bindCertificate(stat);
    // The percentage is animated into the text view over 1300 ms with an accelerating curve, and
    // the fluency_percentage string formats each value.
    ValueAnimationKt.animateNumericalChange(
        this.getFluencyTextView(),
        stat.getStudyPlanFluency().getPercentage(),
        R.string.fluency_percentage,
        1300L,
        new AccelerateInterpolator());
  }

  /**
   * A null certificate hides the certificate row and the separator together; any number makes both
   * visible and shows it as text, so 3 appears as "3".
   */
  private final void bindCertificate(Stat.MainLanguageWithStudyPlanFluency stat) {
    Integer certificate = stat.getCertificate();
    if (certificate == null) {
      ViewUtilsKt.gone(this.getCertificates());
      ViewUtilsKt.gone(this.getSeparator());
    } else {
      ViewUtilsKt.visible(this.getCertificates());
      ViewUtilsKt.visible(this.getSeparator());
      this.getCertificates().bindTo(String.valueOf(certificate.intValue()));
    }

  }

  /**
   * After clearing, the next cached lookup queries the view tree again.
   */
  public void _$_clearFindViewByIdCache() {
    if (this.viewCache != null) {
      this.viewCache.clear();
    }

  }

  /**
   * Lookups are memoised by id. When findViewById returns null, that null is stored, but the next
   * get still returns null, so the tree is searched again on each call until the view exists.
   */
  public View _$_findCachedViewById(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View) this.viewCache.get(Integer.valueOf(id));
    if (view == null) {
      view = this.findViewById(id);
      this.viewCache.put(Integer.valueOf(id), view);
    }

    return view;
  }

  // Property metadata passed to the view delegates, in the order the getters use it.
  static {
    propertyReferences = new KProperty[]{
        Reflection.property1(new PropertyReference1Impl(
            Reflection.getOrCreateKotlinClass(UserDefaultLanguageStatsWithStudyPlan.class),
            "language",
            "getLanguage()Landroid/widget/TextView;")),
        Reflection.property1(new PropertyReference1Impl(
            Reflection.getOrCreateKotlinClass(UserDefaultLanguageStatsWithStudyPlan.class),
            "languageFlag",
            "getLanguageFlag()Landroid/widget/ImageView;")),
        Reflection.property1(new PropertyReference1Impl(
            Reflection.getOrCreateKotlinClass(UserDefaultLanguageStatsWithStudyPlan.class),
            "fluentIn",
            "getFluentIn()Landroid/widget/TextView;")),
        Reflection.property1(new PropertyReference1Impl(
            Reflection.getOrCreateKotlinClass(UserDefaultLanguageStatsWithStudyPlan.class),
            "separator",
            "getSeparator()Landroid/view/View;")),
        Reflection.property1(new PropertyReference1Impl(
            Reflection.getOrCreateKotlinClass(UserDefaultLanguageStatsWithStudyPlan.class),
            "progressView",
            "getProgressView()Lcom/pelbeza/android/base_ui/view/fluency/FluencyDialView;")),
        Reflection.property1(new PropertyReference1Impl(
            Reflection.getOrCreateKotlinClass(UserDefaultLanguageStatsWithStudyPlan.class),
            "fluencyTextView",
            "getFluencyTextView()Landroid/widget/TextView;")),
        Reflection.property1(new PropertyReference1Impl(
            Reflection.getOrCreateKotlinClass(UserDefaultLanguageStatsWithStudyPlan.class),
            "wordsLearned",
            "getWordsLearned()Lcom/pelbeza/android/ui/userprofile/UserReputationItemView;")),
        Reflection.property1(new PropertyReference1Impl(
            Reflection.getOrCreateKotlinClass(UserDefaultLanguageStatsWithStudyPlan.class),
            "certificates",
            "getCertificates()Lcom/pelbeza/android/ui/userprofile/UserReputationItemView;"))
    };
  }

}
