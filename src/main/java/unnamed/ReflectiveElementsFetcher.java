/*
 * Builds an Object array of elements by reflectively calling one of two factory methods on the
 * given object through Preconditions6.invoke. Which method is called is fixed at construction in
 * useDexElements and never changes afterwards.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ReflectiveElementsFetcher implements ElementsFetcher {
    @Override
    public final Object[] makeElements(Object obj, ArrayList arrayList, File file, ArrayList arrayList2) {
        // Each argument is passed together with its declared parameter type. makeDexElements is
        // looked up with ArrayList parameters, while makePathElements is looked up with List
        // parameters.
        switch (this.useDexElements) {
            case 1 :
                return (Object[]) Preconditions6.invoke(obj, "makeDexElements", Object[].class, ArrayList.class, arrayList, File.class, file, ArrayList.class, arrayList2);
            default :
                return (Object[]) Preconditions6.invoke(obj, "makePathElements", Object[].class, List.class, arrayList, File.class, file, List.class, arrayList2);
        }
    }

    public ReflectiveElementsFetcher() {
        this.useDexElements = 0;
    }

    // The byte[] overload selects the "makeDexElements" factory method
    public ReflectiveElementsFetcher(byte[] bArr) {
        this.useDexElements = 1;
    }

    public final int useDexElements;
}
