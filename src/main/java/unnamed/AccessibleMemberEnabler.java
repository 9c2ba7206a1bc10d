/*
 * Switches off Java access checks on whatever reflected member it is given.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;

public final class AccessibleMemberEnabler extends Enabler {

	@Override
	public void enable(final AccessibleObject member) {
		member.setAccessible(true);
	}
}
