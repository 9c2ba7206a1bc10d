/*
 * Chart transformer that rebuilds the offset matrix either for a normal bottom-left origin or with
 * the x axis flipped.
 */
package unnamed;

public class MirrorTransform extends ChartTransformer {
    public MirrorTransform(ViewPortHandler viewPortHandler) {
        super(viewPortHandler);
    }

    @Override
    public void applyMirror(boolean isCandleYAxis) {
        this.matrixOffset.reset();
        if (!isCandleYAxis) {
            this.matrixOffset.postTranslate(this.viewPortHandler.offsetLeft(), this.viewPortHandler.getChartHeight() - this.viewPortHandler.offsetBottom());
            return;
        }
        // After the translate and the scale by -1, x becomes (width - offsetRight) - x, so x = 0
        // lands on the right edge of the content.
        this.matrixOffset.setTranslate(-(this.viewPortHandler.getChartWidth() - this.viewPortHandler.offsetRight()), this.viewPortHandler.getChartHeight() - this.viewPortHandler.offsetBottom());
        this.matrixOffset.postScale(-1.0f, 1.0f);
    }
}
