/*
 * Converts between the domain unit and the last-accessed-unit database entity in both directions,
 * copying unit id, course id and language; the entity constructor takes language before course id,
 * unlike the domain constructor.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.domain_model.course.Language;

public final class DomainUnitMapper {
    public static final LastAccessedUnitEntity toDb(DomainUnit $this$toDb) {
        Intrinsics.checkNotNullParameter($this$toDb, "$this$toDb");
        String unitId = $this$toDb.getUnitId();
        String courseId = $this$toDb.getCourseId();
        Language language = $this$toDb.getLanguage();
        return new LastAccessedUnitEntity(unitId, language, courseId);
    }

    public static final DomainUnit toDomain(LastAccessedUnitEntity $this$toDomain) {
        Intrinsics.checkNotNullParameter($this$toDomain, "$this$toDomain");
        return new DomainUnit($this$toDomain.getUnitId(), $this$toDomain.getCourseId(), $this$toDomain.getLanguage());
    }
}
