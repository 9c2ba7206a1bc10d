package unnamed;

import java.util.Comparator;

/**
 * Orders entities by id. Elements that are not LessonEntity fail the cast.
 */
public final class LessonIdComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonUtilsKt.compareNullable(((LessonEntity) t).getId(), ((LessonEntity) t2).getId());
    }
}
