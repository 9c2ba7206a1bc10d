/*
 * Holds nine drawers that share one filled, anti-aliased Paint and one placement (offsetX,
 * offsetY, size), and routes each draw call to the matching drawer. Callers set the placement with
 * setOffsets before drawing, and every draw method then reads the stored values, so all drawers
 * are placed the same way. A drawer field set to null turns its draw method into a no-op.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class ChartPainter {
    public StrokeIndicatorDrawer baseRenderer;
    public DotIndicatorDrawer ringRenderer;
    public DotDrawer dotRenderer;
    public CircleIndicatorDrawer barRenderer;
    public ColorCircleDrawer lineRenderer;
    public RoundedRectDrawer spanRenderer;
    public ColorIndicatorDrawer labelRenderer;
    public RoundedIndicatorDrawer gridRenderer;
    public SliceDrawer sliceRenderer;
    /**
     * Placement shared by every draw call; all three stay 0 until setOffsets is called.
     */
    public int size;
    public int offsetX;
    public int offsetY;

    public ChartPainter(DrawingStyle drawingStyle) {
        // One Paint instance is handed to all nine drawers, so any change one drawer makes to it
        // is seen by the others on later draws.
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        this.baseRenderer = new StrokeIndicatorDrawer(paint, drawingStyle);
        this.lineRenderer = new ColorCircleDrawer(paint, drawingStyle);
        this.ringRenderer = new DotIndicatorDrawer(paint, drawingStyle);
        this.gridRenderer = new RoundedIndicatorDrawer(paint, drawingStyle);
        this.labelRenderer = new ColorIndicatorDrawer(paint, drawingStyle);
        this.barRenderer = new CircleIndicatorDrawer(paint, drawingStyle);
        this.spanRenderer = new RoundedRectDrawer(paint, drawingStyle);
        this.dotRenderer = new DotDrawer(paint, drawingStyle);
        this.sliceRenderer = new SliceDrawer(paint, drawingStyle);
    }

    /**
     * Each draw method reads the field once into a local before the null check, so the drawer that
     * is tested is the same one that gets called.
     */
    public void drawBars(Canvas canvas, CanvasItem item) {
        CircleIndicatorDrawer circleIndicatorDrawer = this.barRenderer;
        if (circleIndicatorDrawer != null) {
            // This drawer, like those in drawRing, drawSlices and drawLine, gets both offsets;
            // drawDots, drawGrid, drawLabels and drawSpan pass only offsetY and size.
            circleIndicatorDrawer.drawIndicator(canvas, item, this.offsetX, this.offsetY, this.size);
        }
    }

    /**
     * The flag z is passed through untouched, between offsetX and offsetY, for the stroke drawer
     * to interpret.
     */
    public void drawBase(Canvas canvas, boolean z) {
        StrokeIndicatorDrawer strokeIndicatorDrawer = this.baseRenderer;
        if (strokeIndicatorDrawer != null) {
            strokeIndicatorDrawer.drawIndicator(canvas, this.offsetX, z, this.offsetY, this.size);
        }
    }

    public void drawDots(Canvas canvas, CanvasItem item) {
        DotDrawer dotDrawer = this.dotRenderer;
        if (dotDrawer != null) {
            dotDrawer.drawIndicator(canvas, item, this.offsetY, this.size);
        }
    }

    public void drawGrid(Canvas canvas, CanvasItem item) {
        RoundedIndicatorDrawer roundedIndicatorDrawer = this.gridRenderer;
        if (roundedIndicatorDrawer != null) {
            roundedIndicatorDrawer.drawIndicator(canvas, item, this.offsetY, this.size);
        }
    }

    public void drawLabels(Canvas canvas, CanvasItem item) {
        ColorIndicatorDrawer colorIndicatorDrawer = this.labelRenderer;
        if (colorIndicatorDrawer != null) {
            colorIndicatorDrawer.drawIndicator(canvas, item, this.offsetY, this.size);
        }
    }

    public void drawLine(Canvas canvas, CanvasItem item) {
        ColorCircleDrawer colorCircleDrawer = this.lineRenderer;
        if (colorCircleDrawer != null) {
            // Unlike its siblings, this one calls drawDot rather than drawIndicator.
            colorCircleDrawer.drawDot(canvas, item, this.offsetX, this.offsetY, this.size);
        }
    }

    public void drawRing(Canvas canvas, CanvasItem item) {
        DotIndicatorDrawer dotIndicatorDrawer = this.ringRenderer;
        if (dotIndicatorDrawer != null) {
            dotIndicatorDrawer.drawIndicator(canvas, item, this.offsetX, this.offsetY, this.size);
        }
    }

    public void drawSlices(Canvas canvas, CanvasItem item) {
        SliceDrawer sliceDrawer = this.sliceRenderer;
        if (sliceDrawer != null) {
            sliceDrawer.drawIndicator(canvas, item, this.offsetX, this.offsetY, this.size);
        }
    }

    public void drawSpan(Canvas canvas, CanvasItem item) {
        RoundedRectDrawer roundedRectDrawer = this.spanRenderer;
        if (roundedRectDrawer != null) {
            roundedRectDrawer.drawIndicator(canvas, item, this.offsetY, this.size);
        }
    }

    /**
     * Call this before the draw methods; the values hold for every later draw until changed again,
     * e.g. setOffsets(10, 20, 48) places all following drawings at x 10, y 20 with size 48.
     */
    public void setOffsets(int x, int y, int size) {
        this.offsetX = x;
        this.offsetY = y;
        this.size = size;
    }
}
