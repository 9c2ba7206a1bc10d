/*
 * Holds one StackFilterable target, written directly and read through getTarget.
 */
package unnamed;

public class TargetHolder {
   public StackFilterable target;

   public StackFilterable getTarget() {
      return this.target;
   }
}
