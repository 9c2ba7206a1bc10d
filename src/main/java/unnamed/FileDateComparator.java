/*
 * Orders File objects by FileUtils2.compareByDate through one shared instance; passing anything
 * that is not a File throws ClassCastException.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

public final class FileDateComparator implements Comparator {
    public static final FileDateComparator INSTANCE = new FileDateComparator();

    public static Comparator getInstance() {
        return INSTANCE;
    }

    @Override // java.util.Comparator
    public int compare(Object obj, Object obj2) {
        return FileUtils2.compareByDate((File) obj, (File) obj2);
    }
}
