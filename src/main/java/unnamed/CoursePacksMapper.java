/*
 * Turns a Course2 into course packs: the getCoursePacks() result of each LanguageOverview is
 * gathered in iteration order, and that list is handed to CollectionsKt.t, whose result is
 * returned. It is used as a stateless function through the shared INSTANCE.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CoursePacksMapper<T, R> implements Function<Course2, List<? extends CoursePack>> {
    public static final CoursePacksMapper INSTANCE = new CoursePacksMapper();

    @Override
    public final List<CoursePack> apply(Course2 course2) {
        Intrinsics.checkNotNullParameter(course2, "it");
        Iterable<LanguageOverview> languagesOverview = course2.getLanguagesOverview();
        // The capacity comes from CollectionsKt.s with 10 as its second argument; it only sizes
        // the list and does not limit how many elements are added.
        Collection arrayList = new ArrayList(CollectionsKt.s(languagesOverview, 10));
        for (LanguageOverview languageOverview : languagesOverview) {
            arrayList.add(languageOverview.getCoursePacks());
        }
        return CollectionsKt.t(arrayList);
    }
}
