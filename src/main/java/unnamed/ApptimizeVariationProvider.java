/*
 * Connects the experiment interface to the Apptimize SDK. A named test's baseline and its two
 * variations are forwarded to the matching ExperimentVariants callbacks, and integer variables are
 * read with a fallback default.
 */
package unnamed;

import com.apptimize.Apptimize;
import com.apptimize.ApptimizeTest;
import com.apptimize.ApptimizeVar;

public abstract class ApptimizeVariationProvider implements AbTestExperiment {

  @Override
  public void decideVariation(String key, final ExperimentVariants variants) {
    Apptimize.runTest(key, new ApptimizeTest() {
      @Override
      public void baseline() {
        variants.original();
      }

      public void variation1() {
        variants.variation1();
      }

      public void variation2() {
        variants.variation2();
      }
    });
  }

  @Override
  public int getInt(String key, int defaultValue) {
    // Creates the Apptimize integer variable with the boxed default and unboxes its current value.
    return ((Integer) ApptimizeVar.createInteger(key, Integer.valueOf(defaultValue)).value()).intValue();
  }
}
