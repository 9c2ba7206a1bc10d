/*
 * ConstraintWidget that keeps child widgets in g0. a adds a child and first detaches it through I0
 * from the w5 returned by its E(). I0 removes a child and passes null to its t0. W, X and H0 carry
 * their work down to the children.
 */
package unnamed;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;

import java.util.ArrayList;

public class w5 extends ConstraintWidget {
    public ArrayList<ConstraintWidget> g0 = new ArrayList<ConstraintWidget>();

    public void H0() {
        ArrayList<ConstraintWidget> arrayList = this.g0;
        if (arrayList == null) {
            return;
        }
        int n = arrayList.size();
        for (int i = 0; i < n; ++i) {
            ConstraintWidget constraintWidget = this.g0.get(i);
            // Only nested w5 children are visited, so H0 walks every container in the tree and
            // skips plain widgets.
            if (!(constraintWidget instanceof w5)) continue;
            ((w5) constraintWidget).H0();
        }
    }

    public void I0(ConstraintWidget constraintWidget) {
        this.g0.remove(constraintWidget);
        constraintWidget.t0(null);
    }

    public void J0() {
        this.g0.clear();
    }

    @Override
    public void W() {
        this.g0.clear();
        super.W();
    }

    @Override
    public void X(SolverPools solverPools) {
        super.X(solverPools);
        int n = this.g0.size();
        for (int i = 0; i < n; ++i) {
            this.g0.get(i).X(solverPools);
        }
    }

    public void a(ConstraintWidget widget) {
        this.g0.add(widget);
        // A non-null E() must be a w5, or the cast throws ClassCastException.
        if (widget.E() != null) {
            ((w5)widget.E()).I0(widget);
        }
        widget.t0(this);
    }
}
