package com.pelbeza.android.database.dao;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.database.model.entities.CertificateEntity;
import com.pelbeza.android.database.model.entities.ProgressBucketEntity;
import com.pelbeza.android.database.model.entities.ProgressEntity;

import java.util.List;

/**
 * Reads and writes progress, progress bucket and certificate rows. Every lookup is keyed by
 * language.
 */
public abstract class ProgressDao {
  public abstract void insert(ProgressEntity progressEntity);

  public abstract void update(ProgressEntity progressEntity);

  public abstract void insertOrUpdate(ProgressBucketEntity progressBucketEntity);

  public abstract void insertOrUpdate(CertificateEntity certificateEntity);

  /**
   * Returns null when no bucket row exists for the language.
   */
  public abstract ProgressBucketEntity loadProgressBucketForLanguage(Language language);

  public abstract List<ProgressEntity> loadProgressForLanguage(Language language);

  public abstract List<ProgressEntity> loadProgressForLanguageAndId(Language language,
      String componentId);

  /**
   * Empty results come back as empty lists, never null.
   */
  public abstract List<CertificateEntity> loadCertificateResultsForLanguage(Language language);
}
