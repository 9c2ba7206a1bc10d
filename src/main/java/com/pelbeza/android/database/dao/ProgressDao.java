/*
 * Declares data access for learning progress, progress buckets, certificate results and
 * last-accessed lessons and units, all filtered by language. The abstract methods are filled in by
 * a generated implementation. The two concrete insert overloads give last-accessed rows replace
 * semantics: they delete the row for the entity's language and course, then insert the new row.
 */
package com.pelbeza.android.database.dao;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.database.model.entities.CertificateEntity;
import com.pelbeza.android.database.model.entities.ProgressBucketEntity;
import com.pelbeza.android.database.model.entities.ProgressEntity;

import java.util.List;

import io.reactivex.Single;
import unnamed.LastAccessedLessonEntity;
import unnamed.LastAccessedUnitEntity;

public abstract class ProgressDao {
  public abstract void insert(ProgressEntity progressEntity);

  public abstract void update(ProgressEntity progressEntity);

  public abstract void insertOrUpdate(ProgressBucketEntity progressBucketEntity);

  public abstract void insertOrUpdate(CertificateEntity certificateEntity);

  /**
   * Returns one bucket, or null when the language has none, as the implementation's moveToFirst
   * branch shows.
   */
  public abstract ProgressBucketEntity loadProgressBucketForLanguage(Language language);

  public abstract List<ProgressEntity> loadProgressForLanguage(Language language);

  /**
   * Narrows loadProgressForLanguage to rows whose componentId also matches.
   */
  public abstract List<ProgressEntity> loadProgressForLanguageAndId(Language language,
      String componentId);

  public abstract List<CertificateEntity> loadCertificateResultsForLanguage(Language language);

  /**
   * One last accessed lesson per language and course: the row of that pair is replaced.
   */
  public void insert(LastAccessedLessonEntity lastAccessedLesson) {
    // The delete must come before the insert. In the reverse order, the fresh row would match the
    // delete and be removed too.
    deleteLastAccessedLesson(lastAccessedLesson.getLanguage(), lastAccessedLesson.getCourseId());
    insertInternal(lastAccessedLesson);
  }

  /**
   * One last accessed unit per language and course: the row of that pair is replaced.
   */
  public void insert(LastAccessedUnitEntity lastAccessedUnit) {
    // Same delete-then-insert order as the lesson overload, keyed on the unit's language and
    // course id.
    deleteLastAccessedUnit(lastAccessedUnit.getLanguage(), lastAccessedUnit.getCourseId());
    insertLastAccessedUnit(lastAccessedUnit);
  }

  public abstract void insertInternal(LastAccessedLessonEntity lastAccessedLesson);

  public abstract void insertLastAccessedUnit(LastAccessedUnitEntity lastAccessedUnit);

  public abstract void deleteLastAccessedLesson(Language language, String courseId);

  public abstract void deleteLastAccessedUnit(Language language, String courseId);

  public abstract void deleteLastAccessedLessons();

  public abstract void deleteLastAccessedUnits();

  public abstract Single<List<LastAccessedLessonEntity>> loadLastAccessedLessons();

  public abstract Single<List<LastAccessedUnitEntity>> loadLastAccessedUnits();
}
