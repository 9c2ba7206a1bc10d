/*
 * Builds a TranslationMap for one course resource id from the translation rows the DAO returns for
 * that id, limited to a list of languages the caller gives. getTranslations filters the rows by
 * language, groups the rows that pass per language in encounter order, and keeps the first row of
 * each group. toTranslation turns that row into a Translation holding its value, phonetic text and
 * audio URL. The DAO is the only state and is fixed at construction.
 */
package com.pelbeza.android.database.mapper;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Translation;
import com.pelbeza.android.common.course.model.TranslationMap;
import com.pelbeza.android.database.dao.CourseResourceDao;
import com.pelbeza.android.database.model.entities.TranslationEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TranslationMapperImpl
  implements TranslationMapper
{
  /**
   * Source of translation rows, set once in the constructor and only read by getTranslations.
   */
  private final CourseResourceDao courseResourceDao;
  
  public TranslationMapperImpl(CourseResourceDao dao)
  {
    // The Kotlin intrinsic throws at once on a null dao, so no mapper exists without a row source.
    Intrinsics.checkNotNullParameter(dao, "dao");
    courseResourceDao = dao;
  }
  
  @Override
  public TranslationMap getTranslations(String id, List<? extends Language> languages)
  {
    Intrinsics.checkNotNullParameter(languages, "languages");
    // A null id returns before any DAO query, with a TranslationMap built through its one-argument
    // constructor and no translations.
    if (id == null) {
      return new TranslationMap("");
    }
    Iterable entities = (Iterable)courseResourceDao.getTranslationEntitiesById(id);
    Collection filtered = new ArrayList();
    Iterator entityIterator = entities.iterator();
    while (entityIterator.hasNext())
    {
      Object entity = entityIterator.next();
      // Only rows whose language is in the requested list pass, so an empty list yields no
      // entries. Example: rows [en, fr, en] with languages [en] leave the two en rows.
      if (languages.contains(((TranslationEntity)entity).getLang())) {
        filtered.add(entity);
      }
    }
    Iterable filteredEntities = (Iterable)(List)filtered;
    // Group the requested translations by language, keeping their order
    Map grouped = (Map)new LinkedHashMap();
    Iterator groupIterator = filteredEntities.iterator();
    while (groupIterator.hasNext())
    {
      Object entity = groupIterator.next();
      Object lang = ((TranslationEntity)entity).getLang();
      // The first row seen for a language creates its list; later rows in that language append to
      // it.
      List group = (List)grouped.get(lang);
      if (group == null)
      {
        group = new ArrayList();
        grouped.put(lang, group);
      }
      group.add(entity);
    }
    // Only the first translation of each language is used
    Map translations = (Map)new LinkedHashMap(MapsKt.mapCapacity(grouped.size()));
    Iterator entryIterator = grouped.entrySet().iterator();
    while (entryIterator.hasNext())
    {
      Map.Entry entry = (Map.Entry)entryIterator.next();
      // first cannot fail, because a group list is only created when a row is added to it.
      // Example: en -> [row1, row3] keeps row1.
      translations.put(entry.getKey(), toTranslation((TranslationEntity)CollectionsKt.first((List)entry.getValue())));
    }
    return new TranslationMap(id, translations);
  }
  
  private final Translation toTranslation(TranslationEntity entity)
  {
    return new Translation(entity.getValue(), entity.getPhonetic(), entity.getAudioUrl());
  }
}
