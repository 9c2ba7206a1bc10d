/*
 * Orders LessonEntity objects by their id.
 */
package unnamed;

import com.pelbeza.android.database.model.entities.LessonEntity;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class LessonIdComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        // Casts both arguments to LessonEntity; compareValues puts a null id before any non-null
        // id.
        return ComparisonsKt.compareValues(((LessonEntity) first).getId(), ((LessonEntity) second).getId());
    }
}
