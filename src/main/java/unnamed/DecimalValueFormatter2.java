/*
 * Formats float axis values with thousands grouping and a fixed number of fraction digits, set at
 * construction or later through setDecimalPlaces.
 */
package unnamed;

import java.text.DecimalFormat;

public class DecimalValueFormatter2 extends AxisValueFormatter2 {

    public DecimalFormat mFormat;

    public DecimalValueFormatter2(int digits) {
        setDecimalPlaces(digits);
    }

    public void setDecimalPlaces(int digits) {

        StringBuffer final_val = new StringBuffer();

        // With digits 2 the suffix becomes ".00", giving ###,###,###,##0.00. With digits 0 or less
        // nothing is appended, so values print as whole numbers.
        for (int i = 0; i < digits; i++) {

            if (i == 0) {
                final_val.append(".");
            }

            final_val.append("0");
        }

        mFormat = new DecimalFormat("###,###,###,##0" + final_val.toString());
    }

    @Override
    public String getFormattedValue(float value) {
        return mFormat.format(value);
    }

}
