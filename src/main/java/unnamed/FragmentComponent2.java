/*
 * Injector for StudyPlanLevelSelectorFragment, with a nested Builder that acts as its injector
 * factory.
 */
package unnamed;

public interface FragmentComponent2 extends AndroidComponentInjector<StudyPlanLevelSelectorFragment> {

    interface Builder extends AndroidComponentInjector.Factory<StudyPlanLevelSelectorFragment> {
    }
}
