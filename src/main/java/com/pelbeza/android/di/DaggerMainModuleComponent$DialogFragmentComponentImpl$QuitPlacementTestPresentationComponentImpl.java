/*
 * Wires two placement-test dialog fragments, QuitPlacementTestDialogFragment and
 * NetworkErrorPlacementTestDialogFragment, each with a QuitPlacementTestPresenter built from the
 * module given at construction. This component sits below a dialog-fragment component and reaches
 * shared services two levels up, through dialogFragmentComponent.component.appComponent. Both
 * inject overloads set the base-dialog fields first and then the fragment's own fields. Each call
 * builds its own skip-placement-test use case, presenter arguments and composite subscription.
 * Only the quit dialog also receives session preferences and a second analytics sender field.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.base_ui.BaseDialogFragment_MembersInjector;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.course.SkipPlacementTestUseCase;
import com.pelbeza.android.module.presentation.QuitPlacementTestPresentationModule;
import com.pelbeza.android.module.presentation.QuitPlacementTestPresentationModule_ProvidePresenterFactory;
import com.pelbeza.android.presentation.course.navigation.QuitPlacementTestPresenter;
import com.pelbeza.android.ui.course.exercise.NetworkErrorPlacementTestDialogFragment;
import com.pelbeza.android.ui.course.exercise.NetworkErrorPlacementTestDialogFragment_MembersInjector;
import com.pelbeza.android.ui.course.exercise.QuitPlacementTestDialogFragment;
import com.pelbeza.android.ui.course.exercise.QuitPlacementTestDialogFragment_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Keeps no providers, so the only state it holds between calls is the module and the outer
 * component.
 */
final class DaggerMainModuleComponent$DialogFragmentComponentImpl$QuitPlacementTestPresentationComponentImpl implements QuitPlacementTestPresentationComponent {
  private QuitPlacementTestPresentationModule quitPlacementTestModule;
  
  /**
   * Outer component. Its component field leads to appComponent, the source of every service used
   * here.
   */
  final DaggerMainModuleComponent$DialogFragmentComponentImpl dialogFragmentComponent;
  
  DaggerMainModuleComponent$DialogFragmentComponentImpl$QuitPlacementTestPresentationComponentImpl(DaggerMainModuleComponent$DialogFragmentComponentImpl paramDialogFragmentComponentImpl, QuitPlacementTestPresentationModule paramQuitPlacementTestPresentationModule) {
    this.dialogFragmentComponent = paramDialogFragmentComponentImpl;
    setModule(paramQuitPlacementTestPresentationModule);
  }
  
  /**
   * Takes the post-execution thread and then the course repository, both fetched and null-checked
   * on each call.
   */
  private SkipPlacementTestUseCase createSkipPlacementTestUseCase() {
    return new SkipPlacementTestUseCase(Preconditions.checkNotNull(this.dialogFragmentComponent.component.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dialogFragmentComponent.component.appComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * Arguments follow the factory's order: module, use case, session preferences, then a new
   * subscription. Runs once for each injected fragment of either type, so no two fragments share a
   * use case or subscription.
   */
  private QuitPlacementTestPresenter createQuitPlacementTestPresenter() {
    return QuitPlacementTestPresentationModule_ProvidePresenterFactory.proxyProvidePresenter(this.quitPlacementTestModule, 
        createSkipPlacementTestUseCase(), Preconditions.checkNotNull(this.dialogFragmentComponent.component.appComponent
          .getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), new PelbezaCompositeSubscription());
  }
  
  /**
   * Throws NullPointerException from the constructor when the module is null, so later calls can
   * rely on the field.
   */
  private void setModule(QuitPlacementTestPresentationModule paramQuitPlacementTestPresentationModule) {
    this.quitPlacementTestModule = Preconditions.<QuitPlacementTestPresentationModule>checkNotNull(paramQuitPlacementTestPresentationModule);
  }
  
  /**
   * Java picks the overload by the argument's static type, so a fragment must be passed as its own
   * class to reach its matching injector.
   */
  @Override
  public void inject(QuitPlacementTestDialogFragment paramQuitPlacementTestDialogFragment) {
    injectQuitPlacementTestDialogFragment(paramQuitPlacementTestDialogFragment);
  }
  
  @Override
  public void inject(NetworkErrorPlacementTestDialogFragment paramNetworkErrorPlacementTestDialogFragment) {
    injectNetworkErrorPlacementTestDialogFragment(paramNetworkErrorPlacementTestDialogFragment);
  }
  
  /**
   * Base dialog fields come first, then the quit dialog's own fields. Interface language is set
   * before the presenter is built. A null from any getter stops injection with the earlier fields
   * already assigned. Returns the same fragment.
   */
  private QuitPlacementTestDialogFragment injectQuitPlacementTestDialogFragment(QuitPlacementTestDialogFragment paramQuitPlacementTestDialogFragment) {
    BaseDialogFragment_MembersInjector.injectMAnalyticsSender(paramQuitPlacementTestDialogFragment, Preconditions.checkNotNull(this.dialogFragmentComponent.component.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectMAppSeeScreenRecorder(paramQuitPlacementTestDialogFragment, Preconditions.checkNotNull(this.dialogFragmentComponent.component.appComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectMDiscountAbTest(paramQuitPlacementTestDialogFragment, Preconditions.checkNotNull(this.dialogFragmentComponent.component.appComponent.getDiscountAbTest(), "Cannot return null from a non-@Nullable component method"));
    QuitPlacementTestDialogFragment_MembersInjector.injectMInterfaceLanguage(paramQuitPlacementTestDialogFragment, Preconditions.checkNotNull(this.dialogFragmentComponent.component.appComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
    QuitPlacementTestDialogFragment_MembersInjector.injectMQuitPlacementTestPresenter(paramQuitPlacementTestDialogFragment, createQuitPlacementTestPresenter());
    // The analytics sender is fetched again for the fragment's own field, apart from the
    // base-class field set at the top of this method.
    QuitPlacementTestDialogFragment_MembersInjector.injectMAnalyticsSender(paramQuitPlacementTestDialogFragment, Preconditions.checkNotNull(this.dialogFragmentComponent.component.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    QuitPlacementTestDialogFragment_MembersInjector.injectMSessionPreferencesDataSource(paramQuitPlacementTestDialogFragment, Preconditions.checkNotNull(this.dialogFragmentComponent.component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
    return paramQuitPlacementTestDialogFragment;
  }
  
  /**
   * Sets the same three base fields as the quit dialog, but only interface language and the
   * presenter as its own. Returns the same fragment.
   */
  private NetworkErrorPlacementTestDialogFragment injectNetworkErrorPlacementTestDialogFragment(NetworkErrorPlacementTestDialogFragment paramNetworkErrorPlacementTestDialogFragment) {
    BaseDialogFragment_MembersInjector.injectMAnalyticsSender(paramNetworkErrorPlacementTestDialogFragment, Preconditions.checkNotNull(this.dialogFragmentComponent.component.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectMAppSeeScreenRecorder(paramNetworkErrorPlacementTestDialogFragment, Preconditions.checkNotNull(this.dialogFragmentComponent.component.appComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectMDiscountAbTest(paramNetworkErrorPlacementTestDialogFragment, Preconditions.checkNotNull(this.dialogFragmentComponent.component.appComponent.getDiscountAbTest(), "Cannot return null from a non-@Nullable component method"));
    NetworkErrorPlacementTestDialogFragment_MembersInjector.injectMInterfaceLanguage(paramNetworkErrorPlacementTestDialogFragment, Preconditions.checkNotNull(this.dialogFragmentComponent.component.appComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
    // Built from a new use case and subscription, not reused from a quit dialog injected earlier.
    NetworkErrorPlacementTestDialogFragment_MembersInjector.injectMQuitPlacementTestPresenter(paramNetworkErrorPlacementTestDialogFragment, createQuitPlacementTestPresenter());
    return paramNetworkErrorPlacementTestDialogFragment;
  }
}
