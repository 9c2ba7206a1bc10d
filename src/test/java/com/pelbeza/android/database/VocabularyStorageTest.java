/*
 * Builds the course and user data sources by hand over one Room database and stores two English
 * words as entities with their translations. It then records vocabulary rows for those words, for
 * a Spanish word and for an id that has no stored entity. The checks show that an English load
 * returns only rows joined to stored English entities, and that the favourite flag is kept per
 * language and changes when the word is saved again.
 */
package com.pelbeza.android.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import com.google.gson.Gson;
import com.pelbeza.android.api.course.mapper.language.LanguageApiDomainMapper;
import com.pelbeza.android.api.user.mapper.InAppPurchaseApiDomainMapper;
import com.pelbeza.android.common.course.model.Entity;
import com.pelbeza.android.common.course.model.Media;
import com.pelbeza.android.common.course.model.Translation;
import com.pelbeza.android.common.course.model.TranslationMap;
import com.pelbeza.android.common.course.model.VocabularyEntity;
import com.pelbeza.android.data.db.UserDbDataSourceImpl;
import com.pelbeza.android.data.db.mapper.LanguageDbDomainMapper;
import com.pelbeza.android.data.purchase.PurchaseDbDomainMapper;
import com.pelbeza.android.database.datasource.DbCourseDataSource;
import com.pelbeza.android.database.datasource.DbEntitiesDataSourceImpl;
import com.pelbeza.android.database.mapper.DatabaseExerciseMapper;
import com.pelbeza.android.database.mapper.DbToCourseMapper;
import com.pelbeza.android.database.mapper.MatchupEntityExerciseDbDomainMapper;
import com.pelbeza.android.database.mapper.MultipleChoiceQuestionExerciseDbDomainMapper;
import com.pelbeza.android.database.mapper.NotificationDbDomainMapper;
import com.pelbeza.android.database.mapper.TranslationMapperImpl;
import com.pelbeza.android.domain_model.course.Language;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VocabularyStorageTest {
    /**
     * The interface languages for the load; the stored phrases hold English text only.
     */
    private static final List<Language> ENGLISH = Collections.singletonList(Language.en);

    /**
     * JUnit creates a new test instance for each test method, so each test gets its own database
     * object, which tearDown closes.
     */
    private final PelbezaDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), PelbezaDatabase.class, "database")
            .allowMainThreadQueries().build();

    @After
    public void tearDown() {
        db.close();
    }

    /**
     * The phrase id and the image name come from the word's id, so "dog" gives "phrase-dog" and
     * "dog.png".
     */
    private static Entity word(String id, String text) {
        TranslationMap phrase = new TranslationMap("phrase-" + id);
        phrase.put(Language.en, new Translation(text, null, null));
        return new Entity(id, phrase, new Media(id + ".png"), true);
    }

    @Test
    public void vocabularyIsSavedFavouritedAndFilteredByLanguageAndStoredEntity() {
        TranslationMapperImpl translations = new TranslationMapperImpl(db.resourceDao());
        DbEntitiesDataSourceImpl entities = new DbEntitiesDataSourceImpl(translations, db.resourceDao());
        Gson gson = new Gson();
        // The course source is built only to save entities and their translations, and it shares
        // the translation mapper and entity source with the user source.
        DbCourseDataSource course = new DbCourseDataSource(db.courseDao(), db.resourceDao(), new DbToCourseMapper(translations,
                new DatabaseExerciseMapper(translations, entities, new MultipleChoiceQuestionExerciseDbDomainMapper(translations, entities, gson),
                        new MatchupEntityExerciseDbDomainMapper(gson, entities, translations), gson)));
        // The same entity source is given to the user source, so both read the stored entities
        // through one object over the same resource DAO.
        UserDbDataSourceImpl user = new UserDbDataSourceImpl(
                new PurchaseDbDomainMapper(new InAppPurchaseApiDomainMapper(new LanguageApiDomainMapper()), new LanguageDbDomainMapper()),
                db.userDao(), db.notificationDao(), db.subscriptionDao(), new NotificationDbDomainMapper(), entities, db.placementTestDao());

        List<Entity> words = Arrays.asList(word("dog", "dog"), word("cat", "cat"));
        List<VocabularyEntity> vocabulary = new ArrayList<>();
        for (Entity entity : words) {
            // The favourite flag and strength read back come from saveEntityInUserVocab, not from
            // these values: cat is wrapped here with false and 0 but reads back true and 2.
            vocabulary.add(new VocabularyEntity(entity, false, 0));
        }
        // The entities and their translations are saved by two separate calls before any
        // vocabulary row points at them.
        course.saveEntities(vocabulary);
        course.saveTranslationsOfEntities(words);

        user.saveEntityInUserVocab("dog", Language.en, false, 1);
        // Cat is saved as a favourite with strength 2, the values checked below; dog is saved as
        // not favourite.
        user.saveEntityInUserVocab("cat", Language.en, true, 2);
        // perro is saved for Spanish and has no stored entity, and it is absent from the English
        // load.
        user.saveEntityInUserVocab("perro", Language.es, true, 0);
        // Saved in the vocabulary, but its entity was never stored: it is left out of the list.
        user.saveEntityInUserVocab("ghost", Language.en, false, 0);

        // The expected size is 2, dog and cat, because perro and ghost are left out.
        List<VocabularyEntity> saved = user.loadUserVocab(Language.en, ENGLISH).blockingFirst();
        assertEquals(2, saved.size());
        // The test does not rely on load order, so cat is picked by its id.
        VocabularyEntity cat = saved.get(0).getId().equals("cat") ? saved.get(0) : saved.get(1);
        assertTrue(cat.isFavourite());
        assertEquals(2, cat.getStrength());
        assertEquals("cat", cat.getPhrase().getText(Language.en));

        assertFalse(user.isEntityFavourite("dog", Language.en));
        // Saving an existing word again updates its row: dog becomes a favourite.
        user.saveEntityInUserVocab("dog", Language.en, true, 1);
        assertTrue(user.isEntityFavourite("dog", Language.en));
        // perro is a favourite only for Spanish, so asked for English it is not one.
        assertFalse(user.isEntityFavourite("perro", Language.en));
    }
}
