/*
 * Holds shared styling for chart elements: an enabled flag, x and y offsets, a typeface, a text
 * size kept in converted pixels, and a text color, read through getters.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;

public abstract class ChartStyle {
    public boolean enabled = true;
    public float xOffset = 5f;
    public float yOffset = 5f;
    public Typeface typeface = null;
    /**
     * The default of 10 goes through the same conversion as setTextSize, so getTextSize always
     * returns a converted value.
     */
    public float textSize = ChartUtils.convertDpToPixel(10f);
    public int textColor = Color.BLACK;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public float getXOffset() {
        return xOffset;
    }

    public float getYOffset() {
        return yOffset;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public float getTextSize() {
        return textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    /**
     * Sets the text size, limited to the range 6 to 24 before conversion.
     */
    public void setTextSize(float size) {
        // For example 30 is lowered to 24 and 3 is raised to 6 before conversion; getTextSize
        // later returns the converted number, not the argument.
        if (size > 24f)
            size = 24;
        if (size < 6)
            size = 6;
        this.textSize = ChartUtils.convertDpToPixel(size);
    }

}
