package unnamed;

public final class ExerciseScores {
   // 0 when not answered, 1 when correct, -1 when wrong
   public static final int getExerciseScore(boolean answered, boolean correct) {
      // Unanswered scores 0 even when correct is true.
      return !answered ? 0 : (correct ? 1 : -1);
   }
}
