/*
 * Declares a member injector for StudyPlanGenerationFragment and its factory Builder.
 */
package unnamed;

public interface ExerciseLoader extends MembersInjector2<StudyPlanGenerationFragment> {

    public interface Builder extends MembersInjector2.Factory<StudyPlanGenerationFragment> {

    }

}
