/*
 * Table from GeneratedMessageLite.MethodToInvoke ordinals to case numbers 1 through 7. It is sized
 * to the enum so that every ordinal has a slot, and a switch looking up a constant not set below
 * gets 0.
 */
package unnamed;

public final class ExerciseTypeSwitchMap {
   public static final int[] switchMap = new int[GeneratedMessageLite.MethodToInvoke.values().length];

   static {
      // Each assignment has its own catch, so a constant absent at run time leaves only its own
      // slot at 0 and does not stop the table from loading.
      try {
         switchMap[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         switchMap[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         switchMap[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         switchMap[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         switchMap[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         switchMap[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         switchMap[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
      } catch (NoSuchFieldError ignored) {
      }
   }
}
