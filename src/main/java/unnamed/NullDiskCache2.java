/*
 * A v60 that stores nothing: b always returns null and a discards the writer.
 */
package unnamed;

import java.io.File;

public class NullDiskCache2 implements v60 {

	@Override
	public File b(CacheKey2 key) {
		return null;
	}

	@Override
	public void a(CacheKey2 key, v60.b writer) {
		// Do nothing.
	}
}
