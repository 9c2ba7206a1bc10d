/*
 * Bundles the parts of a chart-style custom view. One DrawingStyle is created first and given to
 * both the drawer and the attribute reader, so attributes read into it shape later drawing.
 * measure passes the same style to the measurer on each call.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Pair;

public class CanvasViewHelper {

    public DrawingStyle model;

    public ChartDrawer drawer;

    public ChartMeasurer measurer;

    public ChartAttributeReader attributeReader;

    public CanvasViewHelper() {

        model = new DrawingStyle();

        drawer = new ChartDrawer(model);

        measurer = new ChartMeasurer();

        attributeReader = new ChartAttributeReader(model);

    }

    public void draw(Canvas canvas) {
        drawer.a(canvas);
    }

    public DrawingStyle getModel() {
        // The field is public and can be cleared from outside; only then is a new style made here.
        if (model == null) {
            model = new DrawingStyle();
        }
        return model;
    }

    public void readAttributes(Context context, AttributeSet attrs) {
        attributeReader.c(context, attrs);
    }

    public Pair<Integer, Integer> measure(int widthMeasureSpec, int heightMeasureSpec) {
        return measurer.a(model, widthMeasureSpec, heightMeasureSpec);
    }

    public void addListener(CanvasItem listener) {
        drawer.d(listener);
    }

}
