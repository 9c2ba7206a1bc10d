/*
 * Links a widget cast to n5 to its children's nodes and turns their g values into one result. d()
 * walks the g0 array and ties each chosen child node to this run's h node, then ties h to the run
 * widget's own two nodes on the same axis. a() reads those child nodes back from h.l, so d() must
 * run before a(). a() hands its result to h.d, and e() later passes h.g to C0 or D0 on b_3. The
 * value from I0() picks the axis and edge in each of these methods.
 */
package unnamed;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;

import java.util.Iterator;

public class BarrierRun extends i6 {
    public BarrierRun(ConstraintWidget widget) {
        super(widget);
    }

    @Override
    public void f() {
        this.c = null;
        this.h.c();
    }

    @Override
    public void a(z5 system) {
        int maxValue;
        n5 barrier = (n5) this.b_3;
        int barrierType = barrier.I0();
        // Only nodes added to h.l by d() are read here. With an empty list the minimum stays -1
        // and the maximum 0, so types 0 and 2 give J0() - 1 and types 1 and 3 give J0().
        Iterator<b6> it = this.h.l.iterator();
        int maxMargin = 0;
        // Despite its name, maxValue2 tracks the smallest g and maxMargin the largest; -1 marks
        // that no value has been seen yet.
        int maxValue2 = -1;
        while (it.hasNext()) {
            int value = it.next().g;
            if (maxValue2 == -1 || value < maxValue2) {
                maxValue2 = value;
            }
            if (maxMargin < value) {
                maxMargin = value;
            }
        }
        // Types 0 and 2 take the smallest child value and the others the largest, each plus J0().
        // For g values 10, 30 and 20 with J0() of 4, type 0 gives 14 and type 1 gives 34.
        if (barrierType == 0 || barrierType == 2) {
            maxValue = maxValue2 + barrier.J0();
        } else {
            maxValue = maxMargin + barrier.J0();
        }
        this.h.d(maxValue);
    }

    @Override
    public void d() {
        ConstraintWidget parent = this.b_3;
        // Widgets that are not n5 get no links, and h.b is left untouched.
        if (parent instanceof n5) {
            this.h.b = true;
            n5 barrier = (n5) parent;
            int barrierType = barrier.I0();
            boolean allowsGoneWidget = barrier.H0();
            int index = 0;
            switch (barrierType) {
                case 0:
                    this.h.e = b6.a.LEFT;
                    while (index < barrier.h0) {
                        ConstraintWidget constraintWidget = barrier.g0[index];
                        // A child whose M() equals 8 is skipped unless H0() returned true.
                        if (allowsGoneWidget || constraintWidget.M() != 8) {
                            b6 node = constraintWidget.d.h;
                            // Each child node gets h in its k list, and h gets the child in its l
                            // list, which is the list a() later scans.
                            node.k.add(this.h);
                            this.h.l.add(node);
                        }
                        index++;
                    }
                    // Types 0 and 1 link the d nodes of b_3, and types 2 and 3 the e nodes. Any
                    // other type returns with h.b set and no links.
                    addDependencyNode(this.b_3.d.h);
                    addDependencyNode(this.b_3.d.i);
                    return;
                case 1:
                    this.h.e = b6.a.RIGHT;
                    while (index < barrier.h0) {
                        ConstraintWidget constraintWidget2 = barrier.g0[index];
                        if (allowsGoneWidget || constraintWidget2.M() != 8) {
                            b6 node2 = constraintWidget2.d.i;
                            node2.k.add(this.h);
                            this.h.l.add(node2);
                        }
                        index++;
                    }
                    addDependencyNode(this.b_3.d.h);
                    addDependencyNode(this.b_3.d.i);
                    return;
                case 2:
                    this.h.e = b6.a.TOP;
                    while (index < barrier.h0) {
                        ConstraintWidget constraintWidget3 = barrier.g0[index];
                        if (allowsGoneWidget || constraintWidget3.M() != 8) {
                            b6 node3 = constraintWidget3.e.h;
                            node3.k.add(this.h);
                            this.h.l.add(node3);
                        }
                        index++;
                    }
                    addDependencyNode(this.b_3.e.h);
                    addDependencyNode(this.b_3.e.i);
                    return;
                case 3:
                    this.h.e = b6.a.BOTTOM;
                    while (index < barrier.h0) {
                        ConstraintWidget constraintWidget4 = barrier.g0[index];
                        if (allowsGoneWidget || constraintWidget4.M() != 8) {
                            b6 node4 = constraintWidget4.e.i;
                            node4.k.add(this.h);
                            this.h.l.add(node4);
                        }
                        index++;
                    }
                    addDependencyNode(this.b_3.e.h);
                    addDependencyNode(this.b_3.e.i);
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public void e() {
        ConstraintWidget parent = this.b_3;
        if (parent instanceof n5) {
            int barrierType = ((n5) parent).I0();
            // Types 0 and 1 go to C0, and every other value, including ones outside 0 to 3, goes
            // to D0.
            if (barrierType == 0 || barrierType == 1) {
                this.b_3.C0(this.h.g);
            } else {
                this.b_3.D0(this.h.g);
            }
        }
    }

    @Override
    public boolean m() {
        return false;
    }

    /**
     * Links in the opposite direction to the child links in d(): the given node enters h.k, and h
     * enters the node's l list.
     */
    public final void addDependencyNode(b6 node) {
        this.h.k.add(node);
        node.l.add(this.h);
    }
}
