/*
 * Resolves a guideline's single position inside the dependency-based constraint solver. apply
 * links the start node to the parent's start or end along the guideline's orientation. It uses a
 * begin offset, a negated end offset or, when neither is set, a percentage, and it makes the
 * widget's own start and end nodes follow this one. update fills in the percentage case once the
 * target has a value. applyToWidget copies the solved value to the widget's x or y.
 */
package unnamed;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;

public class GuidelineRun extends WidgetRun {
    public GuidelineRun(ConstraintWidget widget) {
        super(widget);
        // Clears the widget's own horizontal and vertical runs before this run takes over the
        // guideline's position.
        widget.horizontalRun.clear();
        widget.verticalRun.clear();
        this.orientation = ((Guideline) widget).getOrientation();
    }

    /**
     * Makes the given node follow start: the node is added to start's dependencies, and start is
     * added to the node's targets.
     */
    public final void addDependency(DependencyNode dependency) {
        this.start.dependencies.add(dependency);
        dependency.targets.add(this.start);
    }

    @Override
    public void update(Dependency dependency) {
        // Acts only once start is ready, and does nothing after it has been resolved, so the value
        // is set once.
        if (!this.start.readyToSolve) {
            return;
        }
        if (this.start.resolved) {
            return;
        }
        DependencyNode target = this.start.targets.get(0);
        Guideline resolvedWidget = (Guideline) this.widget;
        // Multiplies the target's value by the percent and adds 0.5 before truncating, which
        // rounds. Example: a target value of 250 and a percent of 0.25 give 62.5, then 63.0, then
        // 63.
        this.start.resolve((int)(((float)target.value * (float)resolvedWidget.getRelativePercent()) + 0.5f));
    }

    @Override
    public void apply() {
        final Guideline resolvedWidget = (Guideline) this.widget;
        final int relativeBegin = resolvedWidget.getRelativeBegin();
        final int relativeEnd = resolvedWidget.getRelativeEnd();
        resolvedWidget.getRelativePercent();
        // Orientation 1 works on the parent's horizontal run. Any other value works on the
        // vertical run.
        if (resolvedWidget.getOrientation() == 1) {
            if (relativeBegin != -1) {
                this.start.targets.add(this.widget.mParent.horizontalRun.start);
                this.widget.mParent.horizontalRun.start.dependencies.add(this.start);
                // -1 means the begin offset is unset. Otherwise it becomes a positive margin from
                // the parent start.
                this.start.margin = relativeBegin;
            } else if (relativeEnd != -1) {
                this.start.targets.add(this.widget.mParent.horizontalRun.end);
                this.widget.mParent.horizontalRun.end.dependencies.add(this.start);
                // An end offset becomes a negative margin measured back from the parent end.
                this.start.margin = -relativeEnd;
            } else {
                // With neither offset set, start targets the parent end and delegation is flagged.
                // update then computes the value from that target and the percent.
                this.start.delegateToWidgetRun = true;
                this.start.targets.add(this.widget.mParent.horizontalRun.end);
                this.widget.mParent.horizontalRun.end.dependencies.add(this.start);
            }
            addDependency(this.widget.horizontalRun.start);
            addDependency(this.widget.horizontalRun.end);
        } else {
            if (relativeBegin != -1) {
                this.start.targets.add(this.widget.mParent.verticalRun.start);
                this.widget.mParent.verticalRun.start.dependencies.add(this.start);
                this.start.margin = relativeBegin;
            } else if (relativeEnd != -1) {
                this.start.targets.add(this.widget.mParent.verticalRun.end);
                this.widget.mParent.verticalRun.end.dependencies.add(this.start);
                this.start.margin = -relativeEnd;
            } else {
                this.start.delegateToWidgetRun = true;
                this.start.targets.add(this.widget.mParent.verticalRun.end);
                this.widget.mParent.verticalRun.end.dependencies.add(this.start);
            }
            addDependency(this.widget.verticalRun.start);
            addDependency(this.widget.verticalRun.end);
        }
    }

    @Override
    public void applyToWidget() {
        if (((Guideline) this.widget).getOrientation() == 1) {
            // Orientation 1 places the guideline by x. Other orientations place it by y.
            this.widget.setX(this.start.value);
        } else {
            this.widget.setY(this.start.value);
        }
    }

    @Override
    public void clear() {
        this.start.clear();
    }

    @Override
    public boolean supportsWrapComputation() {
        // This run never takes part in wrap-content size computation.
        return false;
    }
}
