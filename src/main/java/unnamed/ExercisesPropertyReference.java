/*
 * Kotlin property reference to the exercises property of SocialExerciseSummaryProvider, shared as
 * INSTANCE; get reads the list from the receiver.
 */
package unnamed;

public final class ExercisesPropertyReference extends PropertyReference {

    public static final KProperty1 INSTANCE = (KProperty1) (new ExercisesPropertyReference());

    @Override
    public Object get(Object receiver) {
        return ((SocialExerciseSummaryProvider) receiver).getExercises();
    }

    public ExercisesPropertyReference() {
        // The string is the JVM signature of the getter.
        super(SocialExerciseSummaryProvider.class, "exercises", "getExercises()Ljava/util/List;",
                0);
    }
}
