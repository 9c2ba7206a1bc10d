/*
 * Holds the reuse pools for solver rows and variables, each pool sized 256, plus a variable array
 * that starts with room for 32.
 */
package unnamed;

import androidx.constraintlayout.solver.SolverVariable;

public class SolverPools {
   public Pool<ArrayRow> arrayRowPool;
   public Pool<ArrayRow> auxRowPool;
   public Pool<SolverVariable> variablePool;
   public SolverVariable[] variables;

   public SolverPools() {
      this.arrayRowPool = new SimplePool<>(256);
      this.auxRowPool = new SimplePool<>(256);
      this.variablePool = new SimplePool<>(256);
      this.variables = new SolverVariable[32];
   }
}
