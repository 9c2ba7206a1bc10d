/*
 * Parses an HEVC configuration record held in a b45. After the fixed header it reads the NAL
 * length size, then walks the arrays of NAL units twice: first to size the output, then to copy
 * each unit behind y35.a. The result holds that one buffer and the length size.
 */
package unnamed;

import com.google.android.exoplayer2.ParserException;

import java.util.Collections;
import java.util.List;

public final class w45 {

	public final List<byte[]> a;
	public final int b;

	public w45(List<byte[]> parameterSets, int nalLengthSize) {
		this.a = parameterSets;
		this.b = nalLengthSize;
	}

	public static w45 a(b45 data) throws ParserException {
		try {
			data.M(21);
			// Only the low two bits carry the size minus one; bits 0b11 give a length size of 4,
			// set at the return.
			int lengthSizeMinusOne = data.z() & 3;
			int numberOfArrays = data.z();
			int position = data.c();
			int csdLength = 0;

			// First pass: measure all NAL units, each prefixed by a 4-byte start code.
			for (int i = 0; i < numberOfArrays; ++i) {
				data.M(1);
				int numberOfNalUnits = data.F();

				for (int j = 0; j < numberOfNalUnits; ++j) {
					int nalUnitLength = data.F();
					// Two units of 10 and 20 bytes give 4 + 10 + 4 + 20 = 38; the copy pass stays
					// within this size only if y35.a is 4 bytes long.
					csdLength += 4 + nalUnitLength;
					data.M(nalUnitLength);
				}
			}

			// Rewinding to the saved position lets the second pass read the same counts and
			// lengths again.
			data.L(position);
			byte[] buffer = new byte[csdLength];
			int bufferPosition = 0;

			// Second pass: copy each NAL unit behind its start code.
			for (int i = 0; i < numberOfArrays; ++i) {
				data.M(1);
				int numberOfNalUnits = data.F();

				for (int j = 0; j < numberOfNalUnits; ++j) {
					int nalUnitLength = data.F();
					System.arraycopy(y35.a, 0, buffer, bufferPosition, y35.a.length);
					bufferPosition += y35.a.length;
					System.arraycopy(data.a, data.c(), buffer, bufferPosition, nalUnitLength);
					bufferPosition += nalUnitLength;
					data.M(nalUnitLength);
				}
			}

			// No NAL units at all yields null rather than an empty list.
			List<byte[]> parameterSets = csdLength == 0 ? null : Collections.singletonList(buffer);
			return new w45(parameterSets, lengthSizeMinusOne + 1);
		} catch (ArrayIndexOutOfBoundsException e) {
			throw new ParserException("Error parsing HEVC config", e);
		}
	}
}
