/*
 * Draws one pager indicator dot as a filled circle. It uses the style's radius and color by
 * default and takes animated values from a PagerIndicatorState for the two dots involved in a
 * selection change.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class DotIndicatorDrawer extends BaseCircleDrawer {

    public DotIndicatorDrawer(Paint paint, DrawingStyle style) {
        super(paint, style);
    }

    public void drawIndicator(Canvas canvas, CanvasItem item, int actualPosition, int x, int y) {
        // Items of any other type draw nothing.
        if(!(item instanceof PagerIndicatorState)) {
            return;
        }

        PagerIndicatorState indicatorState = (PagerIndicatorState) item;

        float radius = style.getRadius();
        int color = style.getColor();
        int selected = style.getSelectedPosition();
        int selecting = style.getSelectingPosition();
        int lastSelected = style.getLastSelectedPosition();


        // Pick which dots take the animated and the reversed values
        int selectedPosition;
        int unSelectedPosition;
        // Interactive animation pairs the selecting dot with the currently selected one; otherwise
        // the selected dot is paired with the last selected one.
        if(style.isInteractiveAnimation()) {
            selectedPosition = selecting;
            unSelectedPosition = selected;
        } else {
            selectedPosition = selected;
            unSelectedPosition = lastSelected;
        }

        // Example, non-interactive with selected 2 and last selected 1: dot 2 gets the state's
        // radius and color, dot 1 the reverse values, and every other dot keeps the style
        // defaults; if both positions are equal, the first branch wins.
        if(actualPosition == selectedPosition) {
            radius = indicatorState.getRadius();
            color = indicatorState.getColor();
        } else if(actualPosition == unSelectedPosition) {
            radius = indicatorState.getRadiusReverse();
            color = indicatorState.getColorReverse();
        }

        paint.setColor(color);
        canvas.drawCircle(x, y, radius, paint);
    }
}
