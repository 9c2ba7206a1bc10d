/*
 * Maps an API name to a GradeType by scanning GradeType.values() in declaration order and
 * returning the first whose api name is equal; no match gives IGNORE.
 */
package unnamed;

import com.pelbeza.android.common.course.model.GradeType;
import kotlin.jvm.internal.Intrinsics;

public final class GradeTypeParser {

	public static final GradeType gradeTypeFromString(String apiName) {
		GradeType[] types = GradeType.values();
		int length = types.length;
		int index = 0;

		GradeType match;
		while (true) {
			if (index < length) {
				GradeType it = types[index];

				// Intrinsics.areEqual compares null-safely, so a null apiName matches only a type
				// whose api name is also null.
				if (!Intrinsics.areEqual(it.getApiName(), apiName)) {
					++index;
					continue;
				}

				match = it;
				break;
			}

			match = null;
			break;
		}

		return match != null ? match : GradeType.IGNORE;
	}
}
