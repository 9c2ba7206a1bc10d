/*
 * Formats chart values with digit grouping and a fixed number of decimal places, set once in the
 * constructor.
 */
package unnamed;

import java.text.DecimalFormat;

public class DecimalValueFormatter extends AxisValueFormatter2 {
	
	public int decimalPlaces;
	public DecimalFormat formatter;
	public DecimalValueFormatter(int decimalPlaces){
		this.decimalPlaces=decimalPlaces;
		StringBuffer zeros=new StringBuffer();
		// For decimalPlaces 2 the loop appends ".", "0", "0", giving the pattern
		// ###,###,###,##0.00, so 1234.5 prints as 1,234.50 in an English locale. A value of zero
		// or less adds no decimal part.
		for( int i=0;i<decimalPlaces;i++){
			if (i==0){
				zeros.append(".");
			}
			zeros.append("0");
		}
		formatter=new DecimalFormat("###,###,###,##0"+zeros.toString());
	}

	public int getDecimalPlaces() {
		return decimalPlaces;
	}

	@Override
	public String getFormattedValue(float value) {
		return  formatter.format(value);
	}
}
