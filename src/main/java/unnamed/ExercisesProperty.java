package unnamed;

/**
 * Kotlin property reference for the exercises property of SocialExerciseSummaryProvider. The
 * static initializer builds the single shared INSTANCE, and get casts the receiver and calls
 * getExercises.
 */
public final class ExercisesProperty extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE;

    public ExercisesProperty() {
        super(SocialExerciseSummaryProvider.class, "exercises", "getExercises()Ljava/util/List;", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((SocialExerciseSummaryProvider) receiver).getExercises();
    }

    static {
        ExercisesProperty exercisesProperty = new ExercisesProperty();
        INSTANCE = exercisesProperty;
    }
}
