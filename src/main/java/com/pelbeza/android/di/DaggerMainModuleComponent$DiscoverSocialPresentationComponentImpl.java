/*
 * Wires the dependencies of two discover-social fragments, a recycler fragment and a view-pager
 * fragment. Shared services come from the parent component's app component, and per-fragment
 * objects are built on each call. The constructor stores the parent and a non-null presentation
 * module. Each inject method then calls its matching helper, which sets the fields of
 * AudioPlayerBaseFragment and DiscoverSocialBaseFragment before the fragment's own fields. Nothing
 * is cached here: every inject builds a fresh presenter, use case, subscription and mapper chain,
 * while services such as session preferences are fetched from the app component at the moment they
 * are set.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.di.presentation.DiscoverSocialPresentationComponent;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.help_others.LoadSocialIncrementalSummaryUseCase;
import com.pelbeza.android.module.presentation.DiscoverSocialViewPagerPresentationModule;
import com.pelbeza.android.module.presentation.DiscoverSocialViewPagerPresentationModule_ProvideDiscoverSocialViewPagerPresenterFactory;
import com.pelbeza.android.module.presentation.DiscoverSocialViewPagerPresentationModule_ProvideShowShakeTooltipResolverFactory;
import com.pelbeza.android.presentation.help_others.summary.DiscoverSocialPresenter;
import com.pelbeza.android.presentation.help_others.summary.ShowShakeTooltipResolver;
import com.pelbeza.android.ui.AudioPlayerBaseFragment_MembersInjector;
import com.pelbeza.android.ui.course.mapper.LanguageUiDomainMapper;
import com.pelbeza.android.ui.help_others.discover.fragment.DiscoverSocialBaseFragment_MembersInjector;
import com.pelbeza.android.ui.help_others.discover.fragment.DiscoverSocialRecyclerFragment;
import com.pelbeza.android.ui.help_others.discover.fragment.DiscoverSocialRecyclerFragment_MembersInjector;
import com.pelbeza.android.ui.help_others.discover.fragment.DiscoverSocialViewPagerFragment;
import com.pelbeza.android.ui.help_others.discover.fragment.DiscoverSocialViewPagerFragment_MembersInjector;
import com.pelbeza.android.ui.help_others.discover.mapper.SocialDiscoverExerciseSummaryUIDomainMapper;
import com.pelbeza.android.ui.help_others.discover.mapper.SocialDiscoverUIDomainListMapper;

import dagger.internal.Preconditions;

final class DaggerMainModuleComponent$DiscoverSocialPresentationComponentImpl
  implements DiscoverSocialPresentationComponent
{
  /**
   * Set once, by initialize from the constructor. The presenter and tooltip-resolver provide
   * methods read it, so it is non-null before any inject call can reach them.
   */
  private DiscoverSocialViewPagerPresentationModule viewPagerPresentationModule;
  /**
   * Parent component. Every app-wide service below is fetched through its appComponent field when
   * it is needed, not stored in this class.
   */
  final DaggerMainModuleComponent mainModuleComponent;
  
  DaggerMainModuleComponent$DiscoverSocialPresentationComponentImpl(DaggerMainModuleComponent component, DiscoverSocialViewPagerPresentationModule module)
  {
    mainModuleComponent = component;
    // Runs before any inject call is possible, so the module is in place before the create methods
    // read it. A null module fails here with a NullPointerException, not later during injection.
    initialize(module);
  }
  
  private LoadSocialIncrementalSummaryUseCase createLoadSocialIncrementalSummaryUseCase()
  {
    // Builds a new use case on every call from four app-component services. Each lookup is wrapped
    // in checkNotNull, so a null return throws NullPointerException with the given message instead
    // of passing null into the use case.
    return new LoadSocialIncrementalSummaryUseCase(Preconditions.checkNotNull(mainModuleComponent.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(mainModuleComponent.appComponent.getSocialRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(mainModuleComponent.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(mainModuleComponent.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * Each presenter gets its own PelbezaCompositeSubscription, so tearing down one fragment's
   * presenter does not cancel another fragment's subscriptions.
   */
  private DiscoverSocialPresenter createDiscoverSocialPresenter()
  {
    DiscoverSocialViewPagerPresentationModule presentationModule = viewPagerPresentationModule;
    PelbezaCompositeSubscription compositeSubscription = new PelbezaCompositeSubscription();
    LoadSocialIncrementalSummaryUseCase summaryUseCase = createLoadSocialIncrementalSummaryUseCase();
    // The module's provide method receives, in this order, the module, a new subscription, the new
    // use case and the session preferences. The module decides how these become a presenter.
    return DiscoverSocialViewPagerPresentationModule_ProvideDiscoverSocialViewPagerPresenterFactory.proxyProvideDiscoverSocialViewPagerPresenter(presentationModule, compositeSubscription, summaryUseCase, Preconditions.checkNotNull(mainModuleComponent.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
  }
  
  private SocialDiscoverExerciseSummaryUIDomainMapper createSocialDiscoverExerciseSummaryUIDomainMapper()
  {
    // A new LanguageUiDomainMapper is created for each exercise-summary mapper, so no mapper
    // instance is shared between injections.
    return new SocialDiscoverExerciseSummaryUIDomainMapper(new LanguageUiDomainMapper());
  }
  
  private SocialDiscoverUIDomainListMapper createSocialDiscoverUIDomainListMapper()
  {
    // Each call yields a new list mapper wrapping a new summary mapper. Two fragments injected
    // here never share mapper instances.
    return new SocialDiscoverUIDomainListMapper(createSocialDiscoverExerciseSummaryUIDomainMapper());
  }
  
  private ShowShakeTooltipResolver createShowShakeTooltipResolver()
  {
    // Uses the same module instance as the presenter factory, paired with the app component's
    // session preferences. Only the view-pager fragment is given this resolver.
    return DiscoverSocialViewPagerPresentationModule_ProvideShowShakeTooltipResolverFactory.proxyProvideShowShakeTooltipResolver(viewPagerPresentationModule, Preconditions.checkNotNull(mainModuleComponent.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
  }
  
  private void initialize(DiscoverSocialViewPagerPresentationModule module)
  {
    // checkNotNull without a message throws NullPointerException if the module is null.
    viewPagerPresentationModule = Preconditions.checkNotNull(module);
  }
  
  private DiscoverSocialRecyclerFragment injectDiscoverSocialRecyclerFragment(DiscoverSocialRecyclerFragment fragment)
  {
    // Fields declared on AudioPlayerBaseFragment and DiscoverSocialBaseFragment are set first. The
    // recycler fragment's own analytics sender is set last.
    AudioPlayerBaseFragment_MembersInjector.injectMExternalMediaDataSource(fragment, Preconditions.checkNotNull(mainModuleComponent.appComponent.getExternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"));
    // createDiscoverSocialPresenter runs here for this fragment alone, so each injected fragment
    // gets a presenter with its own use case and subscription.
    DiscoverSocialBaseFragment_MembersInjector.injectMPresenter(fragment, createDiscoverSocialPresenter());
    DiscoverSocialBaseFragment_MembersInjector.injectMSocialDiscoverMapper(fragment, createSocialDiscoverUIDomainListMapper());
    DiscoverSocialBaseFragment_MembersInjector.injectMIdlingResourceHolder(fragment, Preconditions.checkNotNull(mainModuleComponent.appComponent.getIdlingResource(), "Cannot return null from a non-@Nullable component method"));
    DiscoverSocialRecyclerFragment_MembersInjector.injectMAnalyticsSender(fragment, Preconditions.checkNotNull(mainModuleComponent.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    return fragment;
  }
  
  private DiscoverSocialViewPagerFragment injectDiscoverSocialViewPagerFragment(DiscoverSocialViewPagerFragment fragment)
  {
    // The same four base-class injections as the recycler fragment come first. The view-pager
    // fragment's own session preferences, analytics sender and tooltip resolver follow.
    AudioPlayerBaseFragment_MembersInjector.injectMExternalMediaDataSource(fragment, Preconditions.checkNotNull(mainModuleComponent.appComponent.getExternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"));
    DiscoverSocialBaseFragment_MembersInjector.injectMPresenter(fragment, createDiscoverSocialPresenter());
    DiscoverSocialBaseFragment_MembersInjector.injectMSocialDiscoverMapper(fragment, createSocialDiscoverUIDomainListMapper());
    DiscoverSocialBaseFragment_MembersInjector.injectMIdlingResourceHolder(fragment, Preconditions.checkNotNull(mainModuleComponent.appComponent.getIdlingResource(), "Cannot return null from a non-@Nullable component method"));
    DiscoverSocialViewPagerFragment_MembersInjector.injectMSessionPreferencesDataSource(fragment, Preconditions.checkNotNull(mainModuleComponent.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
    DiscoverSocialViewPagerFragment_MembersInjector.injectMAnalyticsSender(fragment, Preconditions.checkNotNull(mainModuleComponent.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    // A new ShowShakeTooltipResolver is built for each injection of this fragment.
    DiscoverSocialViewPagerFragment_MembersInjector.injectMShowShakeTooltipResolver(fragment, createShowShakeTooltipResolver());
    return fragment;
  }
  
  @Override
  public void inject(DiscoverSocialRecyclerFragment fragment)
  {
    // The returned fragment is discarded; the fields are filled in place on the argument.
    injectDiscoverSocialRecyclerFragment(fragment);
  }
  
  @Override
  public void inject(DiscoverSocialViewPagerFragment fragment)
  {
    injectDiscoverSocialViewPagerFragment(fragment);
  }
}
