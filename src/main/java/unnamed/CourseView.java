/*
 * Binds member injection and its factory to MultipleChoiceExerciseFragment, adding no members.
 */
package unnamed;

public interface CourseView extends MembersInjector2<MultipleChoiceExerciseFragment> {

    public interface Listener extends MembersInjector2.Factory<MultipleChoiceExerciseFragment> {
    }

}
