/*
 * Turns one stored exercise row into the domain Component the course model uses. mapExercise makes
 * sure the interface language is among the lookup languages, then mapComponentByType switches on
 * the row's type and calls one mapping method per type or family of types. Each mapping method
 * parses the row's JSON content with Gson into a matching Db content class. It then resolves the
 * ids that class holds, translation ids through TranslationMapper and entity ids through
 * DbEntitiesDataSource, for the same language list, and sets the results on a new exercise object.
 * Two types are passed whole to injected mappers instead. The class holds no state besides its
 * five final collaborators, so calls need no order beyond construction.
 */
package com.pelbeza.android.database.mapper;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.ConversationExercise;
import com.pelbeza.android.common.course.model.DialogueCharacter;
import com.pelbeza.android.common.course.model.DialogueFillGapsExercise;
import com.pelbeza.android.common.course.model.DialogueLine;
import com.pelbeza.android.common.course.model.DialogueListenExercise;
import com.pelbeza.android.common.course.model.DialogueQuizAnswer;
import com.pelbeza.android.common.course.model.DialogueQuizExercise;
import com.pelbeza.android.common.course.model.DialogueQuizQuestion;
import com.pelbeza.android.common.course.model.DisplayLanguage;
import com.pelbeza.android.common.course.model.Entity;
import com.pelbeza.android.common.course.model.FillGapTypingExercise;
import com.pelbeza.android.common.course.model.MatchingExercise;
import com.pelbeza.android.common.course.model.MatchupExercise;
import com.pelbeza.android.common.course.model.McqMixedExercise;
import com.pelbeza.android.common.course.model.McqWithTextExercise;
import com.pelbeza.android.common.course.model.McqWithoutPicturesExercise;
import com.pelbeza.android.common.course.model.McqWithoutTextExercise;
import com.pelbeza.android.common.course.model.Media;
import com.pelbeza.android.common.course.model.PhraseBuilderExercise;
import com.pelbeza.android.common.course.model.ShowEntityExercise;
import com.pelbeza.android.common.course.model.SpeechRecognitionExercise;
import com.pelbeza.android.common.course.model.Translation;
import com.pelbeza.android.common.course.model.TranslationMap;
import com.pelbeza.android.common.course.model.TypingExercise;
import com.pelbeza.android.common.course.model.TypingPreFilledExercise;
import com.pelbeza.android.common.course.model.grammar.GrammarGapsMultiTableExercise;
import com.pelbeza.android.common.course.model.grammar.GrammarGapsSentenceExercise;
import com.pelbeza.android.common.course.model.grammar.GrammarGapsTable;
import com.pelbeza.android.common.course.model.grammar.GrammarGapsTableEntry;
import com.pelbeza.android.common.course.model.grammar.GrammarGapsTableExercise;
import com.pelbeza.android.common.course.model.grammar.GrammarHighlighterExercise;
import com.pelbeza.android.common.course.model.grammar.GrammarMCQExercise;
import com.pelbeza.android.common.course.model.grammar.GrammarPhraseBuilderExercise;
import com.pelbeza.android.common.course.model.grammar.GrammarTipExercise;
import com.pelbeza.android.common.course.model.grammar.GrammarTipTableExercise;
import com.pelbeza.android.common.course.model.grammar.GrammarTrueFalseExercise;
import com.pelbeza.android.common.course.model.grammar.GrammarTypingExercise;
import com.pelbeza.android.common.data_exception.DatabaseException;
import com.pelbeza.android.database.datasource.DbEntitiesDataSource;
import com.pelbeza.android.database.model.entities.ExerciseEntity;
import com.pelbeza.android.database.model.exercises.DbConversationExerciseWithImages;
import com.pelbeza.android.database.model.exercises.DbDialogueAnswer;
import com.pelbeza.android.database.model.exercises.DbDialogueCharacter;
import com.pelbeza.android.database.model.exercises.DbDialogueExerciseContent;
import com.pelbeza.android.database.model.exercises.DbDialogueLine;
import com.pelbeza.android.database.model.exercises.DbDialogueQuestion;
import com.pelbeza.android.database.model.exercises.DbDialogueQuizExerciseContent;
import com.pelbeza.android.database.model.exercises.DbExerciseWithEntityContent;
import com.pelbeza.android.database.model.exercises.DbGrammarGapsSentenceExerciseContent;
import com.pelbeza.android.database.model.exercises.DbGrammarTipExerciseContent;
import com.pelbeza.android.database.model.exercises.DbGrammarTipTableExerciseContent;
import com.pelbeza.android.database.model.exercises.DbGrammarTypingExerciseContent;
import com.pelbeza.android.database.model.exercises.DbMatchupExerciseContent;
import com.pelbeza.android.database.model.exercises.DbMcqMixedExerciseContent;
import com.pelbeza.android.database.model.exercises.DbSpeechRecognitionExerciseContent;
import com.pelbeza.android.database.model.exercises.grammar.DbGrammarGapsTableExerciseContent;
import com.pelbeza.android.database.model.exercises.grammar.DbGrammarHighlighterExerciseContent;
import com.pelbeza.android.database.model.exercises.grammar.DbGrammarMCQExerciseContent;
import com.pelbeza.android.database.model.exercises.grammar.DbGrammarPhraseBuilderExerciseContent;
import com.pelbeza.android.database.model.exercises.grammar.DbGrammarTableCell;
import com.pelbeza.android.database.model.exercises.grammar.DbGrammarTableExerciseContent;
import com.pelbeza.android.database.model.exercises.grammar.DbGrammarTrueFalseExerciseContent;
import com.google.gson.Gson;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class DatabaseExerciseMapper {

    /**
     * Turns a translation id into a TranslationMap for the requested languages. It is used for
     * instructions, titles, hints, dialogue lines, example texts and every other text id found in
     * the content JSON.
     */
    private final TranslationMapper translationMapper;
    /**
     * Loads course entities by id for the requested languages. The mapping methods pick among
     * loadEntity, loadEntities, requireEntity and requireAtLeast for each entity reference they
     * read.
     */
    private final DbEntitiesDataSource entitiesDataSource;
    /**
     * Maps the whole multipleChoiceQuestion type. It receives the raw row and the merged language
     * list, so none of the parsing below applies to that type.
     */
    private final MultipleChoiceQuestionExerciseDbDomainMapper multipleChoiceQuestionMapper;
    /**
     * Maps the whole matchupEntity type the same way. It is separate from mapMatchup, which serves
     * match_up.
     */
    private final MatchupEntityExerciseDbDomainMapper matchupEntityMapper;
    /**
     * Parses each row's content string into the Db content class that the calling mapping method
     * chooses (see fromJson).
     */
    private final Gson mGson;

    /**
     * Only stores the collaborators. Nothing is loaded or checked here, so all database and
     * parsing work happens inside each mapExercise call.
     */
    public DatabaseExerciseMapper(TranslationMapper translationMapper,
            DbEntitiesDataSource entitiesDataSource,
            MultipleChoiceQuestionExerciseDbDomainMapper multipleChoiceQuestionMapper,
            MatchupEntityExerciseDbDomainMapper matchupEntityMapper, Gson gson) {
        this.translationMapper = translationMapper;
        this.entitiesDataSource = entitiesDataSource;
        this.multipleChoiceQuestionMapper = multipleChoiceQuestionMapper;
        this.matchupEntityMapper = matchupEntityMapper;
        mGson = gson;
    }

    /**
     * Public entry point. A null language list is replaced by an empty one, and mapComponentByType
     * then adds the interface language, so even with null input every lookup covers at least the
     * interface language. Exceptions from parsing, the data source or the translation mapper pass
     * straight through, which is why the throws clause is broad.
     */
    public Component mapExercise(ExerciseEntity exercise, Language interfaceLanguage,
            List<Language> allTranslationLanguages)
            throws Exception {
        if (allTranslationLanguages == null) {
            allTranslationLanguages = new ArrayList<>();
        }
        // Times the whole mapping in wall-clock milliseconds for the debug log. The log line is
        // written before the null check, so a mapping that yields null still logs its timing
        // before the exception is thrown.
        long start = System.currentTimeMillis();
        Component component = mapComponentByType(exercise, interfaceLanguage,
                allTranslationLanguages);
        long elapsed = System.currentTimeMillis() - start;
        Timber.d("Loaded " + exercise.getType() + " in " + elapsed);
        // Turns a null result into a DatabaseException that wraps a RuntimeException, so callers
        // never receive null from this method.
        if (component == null) {
            throw new DatabaseException(new RuntimeException("component was not found"));
        }
        return component;
    }

    /**
     * Returns a new list, so the caller's list is never changed. Membership is tested with
     * contains, which uses equals. For example, [FR, DE] with interface EN gives [FR, DE, EN], and
     * [FR, DE] with interface FR gives an equal copy with the same order. This step adds no
     * duplicate, but any duplicates already in the input stay.
     */
    private List<Language> addLanguageIfMissing(Language interfaceLanguage, List<Language> allTranslationLanguages) {
        List<Language> list = new ArrayList<>(allTranslationLanguages);
        if (!list.contains(interfaceLanguage)) {
            list.add(interfaceLanguage);
        }
        return list;
    }

    /**
     * Several API types share one mapping method, for example the three grammar_gaps_table sizes
     * or the four grammar typing kinds. Where the variant matters, the mapping method reads the
     * type string again and stores the enum on the exercise. Only the gaps-sentence mapping
     * receives interfaceLanguage separately, because one of its variants builds a sentence text in
     * that language alone.
     */
    private Component mapComponentByType(ExerciseEntity exercise, Language interfaceLanguage,
            List<Language> allTranslationLanguages) throws Exception {
        ComponentType typeEnum = ComponentType.fromApiValue(exercise.getType());
        // The languages are merged once, here, so every mapping method and both delegated mappers
        // see the interface language among the lookup languages.
        allTranslationLanguages = addLanguageIfMissing(interfaceLanguage, allTranslationLanguages);
        switch (typeEnum) {
            case show_entity:
                return mapShowEntity(exercise, allTranslationLanguages);
            case single_entity:
                return mapSingleEntity(exercise, allTranslationLanguages);
            case mcq_full:
                return mapMcqWithText(exercise, allTranslationLanguages);
            case mcq_no_text:
                return mapMcqWithoutText(exercise, allTranslationLanguages);
            case mcq_no_pictures_no_audio:
                return mapMcqWithoutPictures(exercise, allTranslationLanguages);
            case multiple_choice:
                return mapMcqMixed(exercise, allTranslationLanguages);
            case matching:
            case matching_travel:
                return mapMatching(exercise, allTranslationLanguages);
            case match_up:
                return mapMatchup(exercise, allTranslationLanguages);
            case dialogue:
                return mapDialogueListen(exercise, allTranslationLanguages);
            case dialogue_fill_gaps:
                return mapDialogueFillGaps(exercise, allTranslationLanguages);
            case dialogue_quiz:
                return mapDialogueQuiz(exercise, allTranslationLanguages);
            case writing:
                return mapConversation(exercise, allTranslationLanguages);
            case typing_pre_filled:
                return mapTypingPreFilled(exercise, allTranslationLanguages);
            case typing:
                return mapTyping(exercise, allTranslationLanguages);
            case fill_gap_typing:
                return mapFillGapTyping(exercise, allTranslationLanguages);
            case phrase_builder_1:
            case phrase_builder_2:
                return mapPhraseBuilder(exercise, allTranslationLanguages);
            case grammar_tip:
                return mapGrammarTip(exercise, allTranslationLanguages);
            case grammar_gaps_table_1_entry:
            case grammar_gaps_table_2_entries:
            case grammar_gaps_table_3_entries:
                return mapGrammarGapsTable(exercise, allTranslationLanguages);
            case grammar_true_false:
            case grammar_true_false_with_image:
                return mapGrammarTrueFalse(exercise, allTranslationLanguages);
            case grammar_typing:
            case grammar_typing_audio:
            case grammar_typing_image:
            case grammar_dictation:
                return mapGrammarTyping(exercise, allTranslationLanguages);
            case grammar_mcq:
            case grammar_mcq_audio:
            case grammar_mcq_audio_image:
                return mapGrammarMcq(exercise, allTranslationLanguages);
            case grammar_gaps_sentence_1_gap:
            case grammar_gaps_sentence_1_gap_audio:
            case grammar_gaps_sentence_1_gap_image:
            case grammar_gaps_sentence_2_gaps:
            case grammar_gaps_sentence_1_gap_2_distractors:
                return mapGrammarGapsSentence(exercise, interfaceLanguage, allTranslationLanguages);
            case grammar_phrase_builder:
                return mapGrammarPhraseBuilder(exercise, allTranslationLanguages);
            case grammar_gaps_multi_table:
                return mapGrammarGapsMultiTable(exercise, allTranslationLanguages);
            case grammar_tip_table:
                return mapGrammarTipTable(exercise, allTranslationLanguages);
            case grammar_highlighter:
                return mapGrammarHighlighter(exercise, allTranslationLanguages);
            case speech_rec:
                return mapSpeechRecognition(exercise, allTranslationLanguages);
            // These two types skip this class's JSON parsing. The delegated mappers get the
            // unparsed row and the merged list.
            case multipleChoiceQuestion:
                return multipleChoiceQuestionMapper.lowerToUpperLayer(exercise,
                        allTranslationLanguages);
            case matchupEntity:
                return matchupEntityMapper.lowerToUpperLayer(exercise, allTranslationLanguages);
            // Any enum constant without a case above ends here as an IllegalStateException that
            // names the type. A new ComponentType value therefore needs a case in this switch
            // before its rows can be mapped.
            default:
                throw new IllegalStateException("Unknown exercise type " + typeEnum);
        }
    }

    /**
     * Builds a speech recognition exercise from an instructions text and one question entity. The
     * question is loaded with loadEntity, not requireEntity, and the content must carry both ids.
     */
    private SpeechRecognitionExercise mapSpeechRecognition(
            ExerciseEntity exercise,
            List<Language> allTranslationLanguages) throws SQLException {
        SpeechRecognitionExercise componenet = new SpeechRecognitionExercise(
                exercise.getActivityId(), exercise.getId());
        DbSpeechRecognitionExerciseContent content = fromJson(exercise.getContent(),
                DbSpeechRecognitionExerciseContent.class);
        componenet.setInstructions(
                translationMapper.getTranslations(content.getInstructionsId(), allTranslationLanguages));
        componenet.setQuestion(
                entitiesDataSource.loadEntity(content.getQuestionId(), allTranslationLanguages));
        return componenet;
    }

    /**
     * Builds several grammar tables from one content object. Each element of getDbGrammarRows is a
     * list of cells that forms one whole table. Every table reuses the same header translation
     * ids, matched to its cells by position. Distractors are loaded once and shared by all the
     * tables.
     */
    private GrammarGapsMultiTableExercise mapGrammarGapsMultiTable(
            ExerciseEntity exercise,
            List<Language> allTranslationLanguages)
            throws SQLException {
        GrammarGapsMultiTableExercise componenet = new GrammarGapsMultiTableExercise(
                exercise.getActivityId(), exercise.getId());
        DbGrammarTableExerciseContent content = fromJson(exercise.getContent(),
                DbGrammarTableExerciseContent.class);
        List<String> distractors = content.getDistractorEntityIds();
        componenet.setDistractors(entitiesDataSource.loadEntities(distractors,
                allTranslationLanguages));
        List<GrammarGapsTable> tables = new ArrayList<>();
        // Tables are built in stored order, one GrammarGapsTable per cell list. An empty cell list
        // gives a table with no entries.
        for (List<DbGrammarTableCell> cells : content.getDbGrammarRows()) {
            List<GrammarGapsTableEntry> entryModelList = mapGrammarTableEntries(
                    allTranslationLanguages,
                    content.getHeaderTranslationIds(), cells);
            tables.add(new GrammarGapsTable(entryModelList));
        }
        componenet.setTables(tables);
        componenet.setInstructions(
                translationMapper.getTranslations(content.getInstructionsId(), allTranslationLanguages));
        return componenet;
    }

    /**
     * The type is parsed again from the row because the variants use two content shapes. Four
     * variants store a sentence entity id, while the 2-distractors variant stores table cells that
     * are joined into a built sentence entity. The enum is also passed to the exercise constructor
     * so the variant stays known.
     */
    private Component mapGrammarGapsSentence(
            ExerciseEntity exercise,
            Language interfaceLanguage,
            List<Language> allTranslationLanguages)
            throws SQLException {
        ComponentType typeEnum = ComponentType.fromApiValue(exercise.getType());
        GrammarGapsSentenceExercise componenet = new GrammarGapsSentenceExercise(
                exercise.getActivityId(), exercise.getId(), typeEnum);

        switch (typeEnum) {
            case grammar_gaps_sentence_1_gap_image:
            case grammar_gaps_sentence_1_gap_audio:
            case grammar_gaps_sentence_2_gaps:
            case grammar_gaps_sentence_1_gap:
                // These four variants share one content class. The sentence must exist, so
                // requireEntity is used rather than loadEntity. Distractors and instructions are
                // resolved for the full language list.
                DbGrammarGapsSentenceExerciseContent content = fromJson(exercise.getContent(),
                        DbGrammarGapsSentenceExerciseContent.class);
                componenet.setDistractors(
                        entitiesDataSource.loadEntities(content.getDistractorEntityIds(),
                                allTranslationLanguages));
                componenet.setSentence(entitiesDataSource.requireEntity(content.getSentenceId(),
                        allTranslationLanguages));
                componenet.setInstructions(
                        translationMapper.getTranslations(content.getInstructionsId(), allTranslationLanguages));
                break;

            // This variant reuses the gaps-table content class and has no stored sentence entity.
            // The sentence is assembled from the cells' phrases, in the interface language only,
            // by buildSentenceEntity, while distractors and instructions still use the full
            // language list.
            case grammar_gaps_sentence_1_gap_2_distractors:
                DbGrammarGapsTableExerciseContent table_content = fromJson(exercise.getContent(),
                        DbGrammarGapsTableExerciseContent.class);
                componenet.setDistractors(entitiesDataSource.loadEntities(
                        table_content.getDistractorEntityIds(),
                        allTranslationLanguages));
                componenet.setSentence(buildSentenceEntity(interfaceLanguage, table_content));
                componenet.setInstructions(translationMapper.getTranslations(table_content.getInstructionsId(),
                        allTranslationLanguages));
                break;
        }
        return componenet;
    }

    /**
     * The built entity gets an id made from its cell entity ids and a TranslationMap that holds
     * only the interface language. For example, cells with entity ids 12 and 34 give the id
     * "12_34_".
     */
    private Entity buildSentenceEntity(Language interfaceLanguage, DbGrammarGapsTableExerciseContent content)
            throws SQLException {
        StringBuilder ids = buildCellIdsString(content);
        TranslationMap sentenceTranslations = buildSentenceTranslations(interfaceLanguage, content);
        return new Entity(ids.toString(), sentenceTranslations, null, false);
    }

    // Joins the phrase of every table cell, separated by spaces, into one sentence
    private TranslationMap buildSentenceTranslations(Language interfaceLanguage,
            DbGrammarGapsTableExerciseContent content) throws SQLException {
        TranslationMap sentenceTranslations = new TranslationMap("");
        // Each cell loads its own entity from the data source, so a table of n cells costs n
        // separate entity loads.
        List<DbGrammarTableCell> cells = content.getDbGrammarTableCells();
        for (DbGrammarTableCell cell : cells) {
            // Each pass reads the text built so far for interfaceLanguage and replaces it with a
            // longer one, so the final map holds a single Translation for interfaceLanguage with
            // every cell's phrase appended in cell order.
            String key = sentenceTranslations.getText(interfaceLanguage);
            Translation translate = appendCellTranslation(interfaceLanguage, key, cell, interfaceLanguage);
            sentenceTranslations.put(interfaceLanguage, translate);
        }
        return sentenceTranslations;
    }

    /**
     * Loads the cell's entity for the interface language alone and returns key, a space and that
     * entity's phrase text in phraseLanguage. For example, key "Je" and phrase "suis" give "Je
     * suis". The only caller passes the interface language for both language parameters, so the
     * phrase is read in the language it was loaded for. The other two Translation arguments are
     * empty strings.
     */
    private Translation appendCellTranslation(Language interfaceLanguage, String key,
            DbGrammarTableCell cell, Language phraseLanguage) throws SQLException {
        // Gives a fixed-size, single-element language list, so the entity is fetched for one
        // language, not the full set.
        List<Language> languages = Arrays.asList(interfaceLanguage);
        Entity entity = entitiesDataSource.loadEntity(cell.getEntityId(), languages);
        key += " " + entity.getPhrase().getText(phraseLanguage);
        return new Translation(key, "", "");
    }

    /**
     * Appends each cell's entity id followed by an underscore, so the result always ends with "_"
     * when there is at least one cell. With no cells the builder stays empty.
     */
    private StringBuilder buildCellIdsString(DbGrammarGapsTableExerciseContent content) {
        StringBuilder ids = new StringBuilder("");
        List<DbGrammarTableCell> cells = content.getDbGrammarTableCells();
        for (DbGrammarTableCell cell : cells) {
            ids.append(cell.getEntityId());
            ids.append("_");
        }
        return ids;
    }

    /**
     * Shared by the 1-, 2- and 3-entry table types. The number of entries comes from the content's
     * cell list, not from the type, which is only stored on the exercise.
     */
    private Component mapGrammarGapsTable(ExerciseEntity exercise,
            List<Language> allTranslationLanguages) throws SQLException {
        ComponentType typeEnum = ComponentType.fromApiValue(exercise.getType());
        GrammarGapsTableExercise componenet = new GrammarGapsTableExercise(exercise.getActivityId(),
                exercise.getId(), typeEnum);
        DbGrammarGapsTableExerciseContent content = fromJson(exercise.getContent(),
                DbGrammarGapsTableExerciseContent.class);
        componenet.setDistractors(
                entitiesDataSource.loadEntities(content.getDistractorEntityIds(),
                        allTranslationLanguages));
        List<GrammarGapsTableEntry> entries = mapGrammarTableEntries(allTranslationLanguages,
                content.getHeaderTranslationIds(), content.getDbGrammarTableCells());
        componenet.setEntries(entries);
        componenet.setInstructions(
                translationMapper.getTranslations(content.getInstructionsId(), allTranslationLanguages));
        return componenet;
    }

    /**
     * Pairs cell i with header translation id i. The header list must be at least as long as the
     * cell list, or header.get throws IndexOutOfBoundsException, and extra header ids are ignored.
     * Each cell's entity is required, and the cell's answerable flag is copied onto its entry.
     */
    private List<GrammarGapsTableEntry> mapGrammarTableEntries(List<Language> allTranslationLanguages,
            List<String> header, List<DbGrammarTableCell> db_cells)
            throws SQLException {
        List<GrammarGapsTableEntry> entries = new ArrayList<>();
        for (int idx = 0; idx < db_cells.size(); idx++) {
            DbGrammarTableCell cell = db_cells.get(idx);
            String headerTranslId = header.get(idx);
            TranslationMap translations = translationMapper.getTranslations(headerTranslId,
                    allTranslationLanguages);
            entries.add(new GrammarGapsTableEntry(
                    translations,
                    entitiesDataSource.requireEntity(cell.getEntityId(), allTranslationLanguages),
                    cell.isAnswerable()));
        }
        return entries;
    }

    /**
     * Loads one solution entity and a distractor list, then builds the exercise in a single
     * constructor call. The sub-type is derived from the component type, and COURSE and INTERFACE
     * are passed as the two display languages, in that order.
     */
    private Component mapGrammarMcq(ExerciseEntity exercise,
            List<Language> allTranslationLanguages) throws SQLException {
        ComponentType typeEnum = ComponentType.fromApiValue(exercise.getType());
        DbGrammarMCQExerciseContent content = fromJson(exercise.getContent(),
                DbGrammarMCQExerciseContent.class);
        Entity solution = entitiesDataSource.loadEntity(content.getSolutionEntityId(),
                allTranslationLanguages);
        List<Entity> distractors = entitiesDataSource.loadEntities(content.getDistractorsEntityIdList(),
                allTranslationLanguages);
        TranslationMap translations = translationMapper.getTranslations(content.getInstruction(),
                allTranslationLanguages);
        return new GrammarMCQExercise(exercise.getActivityId(),
                exercise.getId(), typeEnum,
                solution, distractors, translations,
                GrammarMCQExercise.ExerciseType.fromComponentType(typeEnum),
                DisplayLanguage.COURSE, DisplayLanguage.INTERFACE);
    }

    /**
     * The sentence entity is loaded with loadEntity rather than required, unlike the gaps-sentence
     * and grammar typing mappings.
     */
    private Component mapGrammarPhraseBuilder(ExerciseEntity exercise,
            List<Language> allTranslationLanguages) throws SQLException {
        GrammarPhraseBuilderExercise componenet = new GrammarPhraseBuilderExercise(
                exercise.getActivityId(),
                exercise.getId());
        DbGrammarPhraseBuilderExerciseContent content = fromJson(exercise.getContent(),
                DbGrammarPhraseBuilderExerciseContent.class);
        componenet.setSentence(
                entitiesDataSource.loadEntity(content.getSentenceId(), allTranslationLanguages));
        componenet.setInstructions(
                translationMapper.getTranslations(content.getInstructionsId(), allTranslationLanguages));
        return componenet;
    }

    /**
     * The content's sentences are translation ids, not entity ids. Each one becomes a
     * TranslationMap, and their order is kept.
     */
    private Component mapGrammarHighlighter(ExerciseEntity exercise,
            List<Language> allTranslationLanguages) throws SQLException {
        GrammarHighlighterExercise componenet = new GrammarHighlighterExercise(
                exercise.getActivityId(), exercise.getId());
        DbGrammarHighlighterExerciseContent content = fromJson(exercise.getContent(),
                DbGrammarHighlighterExerciseContent.class);
        componenet.setInstructions(translationMapper.getTranslations(content.getInstructionsId(),
                allTranslationLanguages));
        List<String> sentences = content.getSentences();
        // The list is presized to the id count, since exactly one map is added for each id.
        List<TranslationMap> translation_sentences = new ArrayList<>(sentences.size());
        for (String sentenceId : sentences) {
            translation_sentences.add(
                    translationMapper.getTranslations(sentenceId, allTranslationLanguages));
        }
        componenet.setSentenceList(translation_sentences);
        return componenet;
    }

    /**
     * Each image URL becomes a Media, in list order. The content must include an image list,
     * though it may be empty, because the loop reads it directly. The word counter value is copied
     * as stored, and the hint and instructions are both translation ids.
     */
    private ConversationExercise mapConversation(ExerciseEntity exercise,
            List<Language> allTranslationLanguages) throws SQLException {
        ConversationExercise componenet = new ConversationExercise(exercise.getActivityId(),
                exercise.getId());
        DbConversationExerciseWithImages content = fromJson(exercise.getContent(),
                DbConversationExerciseWithImages.class);
        List<Media> medias = new ArrayList<>();
        List<String> images = content.getImagesUrls();
        for (String url : images) {
            medias.add(new Media(url));
        }
        componenet.setHint(translationMapper.getTranslations(content.getHint(), allTranslationLanguages));
        componenet.setWordCount(content.getWordCounter());
        componenet.setMedias(medias);
        componenet.setInstructions(
                translationMapper.getTranslations(content.getInstructions(), allTranslationLanguages));
        return componenet;
    }

    /**
     * Tagged show_entity. The entity list goes through requireAtLeast with a minimum of 1.
     */
    private ShowEntityExercise mapShowEntity(ExerciseEntity exercise,
            List<Language> allTranslationLanguages) throws SQLException {
        ShowEntityExercise componenet = new ShowEntityExercise(exercise.getActivityId(),
                exercise.getId(),
                ComponentType.show_entity);
        DbExerciseWithEntityContent content = fromJson(exercise.getContent(),
                DbExerciseWithEntityContent.class);
        componenet.setInstructions(
                translationMapper.getTranslations(content.getInstructionsId(), allTranslationLanguages));
        componenet.setEntities(
                entitiesDataSource.requireAtLeast(content.getEntityIds(), allTranslationLanguages,
                        1));
        return componenet;
    }

    /**
     * Uses the same exercise class as show_entity but is tagged single_entity. It reads one entity
     * id instead of a list, requires that entity and wraps it in an immutable single-element list.
     * Unlike the other mappings it declares no SQLException, so none of the calls it makes can
     * throw that checked exception.
     */
    private ShowEntityExercise mapSingleEntity(ExerciseEntity exercise,
            List<Language> allTranslationLanguages) {
        ShowEntityExercise componenet = new ShowEntityExercise(exercise.getActivityId(),
                exercise.getId(),
                ComponentType.single_entity);
        DbExerciseWithEntityContent content = fromJson(exercise.getContent(),
                DbExerciseWithEntityContent.class);
        componenet.setInstructions(
                translationMapper.getTranslations(content.getInstructionsId(), allTranslationLanguages));
        Entity entity = entitiesDataSource.requireEntity(content.getEntityId(),
                allTranslationLanguages);
        componenet.setEntities(Collections.singletonList(entity));
        return componenet;
    }

    /**
     * Reads the same content class as dialogue_fill_gaps and fills the same three parts:
     * introduction, instructions and script. Only the exercise class it creates is different.
     */
    private DialogueListenExercise mapDialogueListen(ExerciseEntity exercise,
            List<Language> allTranslationLanguages) throws SQLException {
        DialogueListenExercise componenet = new DialogueListenExercise(exercise.getActivityId(),
                exercise.getId());
        DbDialogueExerciseContent content = fromJson(exercise.getContent(),
                DbDialogueExerciseContent.class);
        String introId = content.getIntroTranslationId();
        String instructionId = content.getInstructionsId();
        componenet.setIntroductionTexts(
                translationMapper.getTranslations(introId, allTranslationLanguages));
        componenet.setInstructions(
                translationMapper.getTranslations(instructionId, allTranslationLanguages));
        componenet.setScript(mapDialogueScript(content, allTranslationLanguages));
        return componenet;
    }

    /**
     * Matches mapDialogueListen part for part, so any change to the dialogue content shape needs
     * the same change in both methods.
     */
    private DialogueFillGapsExercise mapDialogueFillGaps(ExerciseEntity exercise,
            List<Language> allTranslationLanguages) throws SQLException {
        DialogueFillGapsExercise componenet = new DialogueFillGapsExercise(exercise.getActivityId(),
                exercise.getId());
        DbDialogueExerciseContent content = fromJson(exercise.getContent(),
                DbDialogueExerciseContent.class);
        String introId = content.getIntroTranslationId();
        String instructionId = content.getInstructionsId();
        componenet.setIntroductionTexts(
                translationMapper.getTranslations(introId, allTranslationLanguages));
        componenet.setInstructions(
                translationMapper.getTranslations(instructionId, allTranslationLanguages));
        componenet.setScript(mapDialogueScript(content, allTranslationLanguages));
        return componenet;
    }

    /**
     * Maps the nested questions and their answers through mapDialogueQuestions, then sets them
     * together with the instructions.
     */
    private DialogueQuizExercise mapDialogueQuiz(ExerciseEntity exercise,
            List<Language> allTranslationLanguages) throws SQLException {
        DialogueQuizExercise componenet = new DialogueQuizExercise(exercise.getActivityId(),
                exercise.getId());
        DbDialogueQuizExerciseContent content = fromJson(exercise.getContent(),
                DbDialogueQuizExerciseContent.class);
        List<DbDialogueQuestion> questions_list = content.getDbDialogueQuestions();
        List<DialogueQuizQuestion> questions = mapDialogueQuestions(questions_list,
                allTranslationLanguages);
        componenet.setInstructions(
                translationMapper.getTranslations(content.getInstructionsId(), allTranslationLanguages));
        componenet.setQuestions(questions);
        return componenet;
    }

    /**
     * The first entity id in the content is taken as the correct answer, and the full list, answer
     * included, as the options. An empty list makes entities.get(0) throw
     * IndexOutOfBoundsException. Choices are shown in the INTERFACE language.
     */
    private McqWithTextExercise mapMcqWithText(ExerciseEntity exercise,
            List<Language> allTranslationLanguages) throws SQLException {
        DbExerciseWithEntityContent content = fromJson(exercise.getContent(),
                DbExerciseWithEntityContent.class);
        List<Entity> entities = entitiesDataSource.loadEntities(content.getEntityIds(),
                allTranslationLanguages);
        Entity correctAnswer = entities.get(0);
        TranslationMap instructions = translationMapper.getTranslations(content.getInstructionsId(),
                allTranslationLanguages);
        return new McqWithTextExercise(exercise.getActivityId(), exercise.getId(), correctAnswer,
                entities,
                DisplayLanguage.INTERFACE, instructions);
    }

    /**
     * Unlike the other multiple-choice shapes, the content names a separate problem entity and a
     * distractor list, rather than taking the first entity as the answer.
     */
    private McqMixedExercise mapMcqMixed(ExerciseEntity exercise,
            List<Language> allTranslationLanguages) throws SQLException {
        ComponentType componentType = ComponentType.fromApiValue(exercise.getType());
        // mcq_no_pictures_no_audio selects COURSE and any other type selects INTERFACE. For
        // example, a multiple_choice row gives INTERFACE.
        DisplayLanguage problemDisplayLanguage =
                componentType == ComponentType.mcq_no_pictures_no_audio ? DisplayLanguage.COURSE
                        : DisplayLanguage.INTERFACE;
        DbMcqMixedExerciseContent content = fromJson(exercise.getContent(),
                DbMcqMixedExerciseContent.class);
        Entity problem = entitiesDataSource.loadEntity(content.getProblemEntity(),
                allTranslationLanguages);
        List<Entity> distractors = entitiesDataSource.loadEntities(content.getDistractors(),
                allTranslationLanguages);
        TranslationMap instructions = translationMapper.getTranslations(content.getInstructionsId(),
                allTranslationLanguages);
        return new McqMixedExercise(exercise.getActivityId(), exercise.getId(), componentType,
                problem, distractors, problemDisplayLanguage, instructions);
    }

    /**
     * Uses the same first-entity-is-correct rule as mapMcqWithText, with the INTERFACE display
     * language.
     */
    private McqWithoutTextExercise mapMcqWithoutText(ExerciseEntity exercise,
            List<Language> allTranslationLanguages) throws SQLException {
        DbExerciseWithEntityContent content = fromJson(exercise.getContent(),
                DbExerciseWithEntityContent.class);
        List<Entity> entities = entitiesDataSource.loadEntities(content.getEntityIds(),
                allTranslationLanguages);
        Entity correctAnswer = entities.get(0);
        TranslationMap instruction = translationMapper.getTranslations(content.getInstructionsId(),
                allTranslationLanguages);
        return new McqWithoutTextExercise(exercise.getActivityId(), exercise.getId(), correctAnswer,
                entities, DisplayLanguage.INTERFACE, instruction);
    }

    /**
     * Uses the same first-entity-is-correct rule, but passes COURSE as the display language.
     */
    private McqWithoutPicturesExercise mapMcqWithoutPictures(ExerciseEntity exercise,
            List<Language> allTranslationLanguages) throws SQLException {
        DbExerciseWithEntityContent content = fromJson(exercise.getContent(),
                DbExerciseWithEntityContent.class);
        List<Entity> entities = entitiesDataSource.loadEntities(content.getEntityIds(),
                allTranslationLanguages);
        Entity correctAnswer = entities.get(0);
        TranslationMap instructions = translationMapper.getTranslations(content.getInstructionsId(),
                allTranslationLanguages);
        return new McqWithoutPicturesExercise(exercise.getActivityId(), exercise.getId(),
                correctAnswer, entities, DisplayLanguage.COURSE, instructions);
    }

    /**
     * Serves both matching and matching_travel, keeping the actual type on the exercise.
     * requireAtLeast is called with a minimum of 2.
     */
    private MatchingExercise mapMatching(ExerciseEntity exercise,
            List<Language> allTranslationLanguages) throws SQLException {
        MatchingExercise componenet = new MatchingExercise(exercise.getActivityId(),
                exercise.getId(),
                ComponentType.fromApiValue(exercise.getType()));
        DbExerciseWithEntityContent content = fromJson(exercise.getContent(),
                DbExerciseWithEntityContent.class);
        componenet.setInstructions(
                translationMapper.getTranslations(content.getInstructionsId(), allTranslationLanguages));
        componenet.setEntities(
                entitiesDataSource.requireAtLeast(content.getEntityIds(), allTranslationLanguages,
                        2));
        return componenet;
    }

    /**
     * Each translation id in the content becomes one TranslationMap. The same list object is
     * passed for both sides of the exercise, and INTERFACE is passed as both display languages.
     */
    private Component mapMatchup(ExerciseEntity exercise,
            List<Language> allTranslationLanguages) throws SQLException {
        ComponentType type = ComponentType.fromApiValue(exercise.getType());
        DbMatchupExerciseContent content = fromJson(exercise.getContent(),
                DbMatchupExerciseContent.class);
        List<TranslationMap> pairs = new ArrayList<>();
        List<String> ids = content.getTranslations();
        for (String id : ids) {
            pairs.add(translationMapper.getTranslations(id, allTranslationLanguages));
        }
        TranslationMap translationMap = translationMapper.getTranslations(content.getInstructionsId(),
                allTranslationLanguages);
        return new MatchupExercise(exercise.getActivityId(), exercise.getId(), type, pairs, pairs,
                translationMap, DisplayLanguage.INTERFACE, DisplayLanguage.INTERFACE);
    }

    /**
     * Loads every listed entity through loadEntities, with no minimum count, and sets the
     * instructions.
     */
    private TypingExercise mapTyping(ExerciseEntity exercise,
            List<Language> allTranslationLanguages) throws SQLException {
        TypingExercise componenet = new TypingExercise(exercise.getActivityId(), exercise.getId());
        DbExerciseWithEntityContent content = fromJson(exercise.getContent(),
                DbExerciseWithEntityContent.class);
        componenet.setEntities(
                entitiesDataSource.loadEntities(content.getEntityIds(), allTranslationLanguages));
        componenet.setInstructions(
                translationMapper.getTranslations(content.getInstructionsId(), allTranslationLanguages));
        return componenet;
    }

    /**
     * Reads a single entity id, loads it with loadEntity and wraps it in a mutable ArrayList,
     * unlike the immutable list built by mapSingleEntity.
     */
    private FillGapTypingExercise mapFillGapTyping(ExerciseEntity exercise,
            List<Language> allTranslationLanguages) throws SQLException {
        FillGapTypingExercise componenet = new FillGapTypingExercise(exercise.getActivityId(),
                exercise.getId());
        DbExerciseWithEntityContent content = fromJson(exercise.getContent(),
                DbExerciseWithEntityContent.class);
        componenet.setEntities(new ArrayList<>(Collections.singletonList(
                entitiesDataSource.loadEntity(content.getEntityId(), allTranslationLanguages))));
        componenet.setInstructions(
                translationMapper.getTranslations(content.getInstructionsId(), allTranslationLanguages));
        return componenet;
    }

    /**
     * Has the same shape as mapTyping, but produces a TypingPreFilledExercise.
     */
    private TypingPreFilledExercise mapTypingPreFilled(ExerciseEntity exercise,
            List<Language> allTranslationLanguages) throws SQLException {
        TypingPreFilledExercise componenet = new TypingPreFilledExercise(exercise.getActivityId(),
                exercise.getId());
        DbExerciseWithEntityContent content = fromJson(exercise.getContent(),
                DbExerciseWithEntityContent.class);
        componenet.setEntities(entitiesDataSource.loadEntities(content.getEntityIds(),
                allTranslationLanguages));
        componenet.setInstructions(
                translationMapper.getTranslations(content.getInstructionsId(), allTranslationLanguages));
        return componenet;
    }

    /**
     * Serves phrase_builder_1 and phrase_builder_2 and keeps the actual type on the exercise.
     * Entities are loaded without a minimum count.
     */
    private PhraseBuilderExercise mapPhraseBuilder(ExerciseEntity exercise,
            List<Language> allTranslationLanguages) throws SQLException {
        PhraseBuilderExercise componenet = new PhraseBuilderExercise(exercise.getActivityId(),
                exercise.getId(),
                ComponentType.fromApiValue(exercise.getType()));
        DbExerciseWithEntityContent content = fromJson(exercise.getContent(),
                DbExerciseWithEntityContent.class);
        componenet.setEntities(
                entitiesDataSource.loadEntities(content.getEntityIds(), allTranslationLanguages));
        componenet.setInstructions(
                translationMapper.getTranslations(content.getInstructionsId(), allTranslationLanguages));
        return componenet;
    }

    /**
     * Passes the raw type string, not the enum, to the constructor. The question entity is
     * required, the answer is copied from the content as stored, and a title translation is
     * resolved as well as the instructions.
     */
    private GrammarTrueFalseExercise mapGrammarTrueFalse(
            ExerciseEntity exercise,
            List<Language> allTranslationLanguages)
            throws SQLException {
        GrammarTrueFalseExercise componenet = new GrammarTrueFalseExercise(exercise.getActivityId(),
                exercise.getId(), exercise.getType());
        DbGrammarTrueFalseExerciseContent content = fromJson(exercise.getContent(),
                DbGrammarTrueFalseExerciseContent.class);
        componenet.setQuestion(
                entitiesDataSource.requireEntity(content.getQuestionEntityId(),
                        allTranslationLanguages));
        componenet.setAnswer(content.getAnswer());

        componenet.setTitle(translationMapper.getTranslations(content.getTitleTranslationId(),
                allTranslationLanguages));
        componenet.setInstructions(
                translationMapper.getTranslations(content.getInstructionsId(), allTranslationLanguages));
        return componenet;
    }

    /**
     * Resolves the instructions, the body text and any example translation ids. Absent examples
     * give an empty list.
     */
    private GrammarTipExercise mapGrammarTip(ExerciseEntity exercise,
            List<Language> allTranslationLanguages) throws SQLException {
        GrammarTipExercise componenet = new GrammarTipExercise(exercise.getActivityId(),
                exercise.getId());
        DbGrammarTipExerciseContent content = fromJson(exercise.getContent(),
                DbGrammarTipExerciseContent.class);
        componenet.setInstructions(
                translationMapper.getTranslations(content.getInstructions(), allTranslationLanguages));
        componenet.setText(
                translationMapper.getTranslations(content.getText(), allTranslationLanguages));
        componenet.setExamples(mapTipExamples(content, allTranslationLanguages));
        return componenet;
    }

    /**
     * Here the content's text id becomes the title rather than a body. The examples form a grid
     * resolved by mapTipTableExamples.
     */
    private GrammarTipTableExercise mapGrammarTipTable(
            ExerciseEntity exercise,
            List<Language> allTranslationLanguages) throws SQLException {
        GrammarTipTableExercise componenet = new GrammarTipTableExercise(exercise.getActivityId(),
                exercise.getId());
        DbGrammarTipTableExerciseContent content = fromJson(exercise.getContent(),
                DbGrammarTipTableExerciseContent.class);
        componenet.setInstructions(
                translationMapper.getTranslations(content.getInstructions(), allTranslationLanguages));
        componenet.setTitle(
                translationMapper.getTranslations(content.getText(), allTranslationLanguages));
        componenet.setExamples(mapTipTableExamples(content, allTranslationLanguages));
        return componenet;
    }

    /**
     * Serves grammar_typing, grammar_typing_audio, grammar_typing_image and grammar_dictation,
     * keeping the actual type on the exercise. It resolves the hint and requires the sentence
     * entity.
     */
    private GrammarTypingExercise mapGrammarTyping(ExerciseEntity exercise,
            List<Language> allTranslationLanguages) throws SQLException {
        GrammarTypingExercise componenet = new GrammarTypingExercise(exercise.getActivityId(),
                exercise.getId(),
                ComponentType.fromApiValue(exercise.getType()));
        DbGrammarTypingExerciseContent content = fromJson(exercise.getContent(),
                DbGrammarTypingExerciseContent.class);
        componenet.setInstructions(
                translationMapper.getTranslations(content.getMainTitleTranslationId(),
                        allTranslationLanguages));
        componenet.setHint(translationMapper.getTranslations(content.getHintTranslationId(),
                allTranslationLanguages));
        componenet.setSentence(
                entitiesDataSource.requireEntity(content.getSentenceEntityId(),
                        allTranslationLanguages));
        componenet.setInstructions(
                translationMapper.getTranslations(content.getInstructionsId(), allTranslationLanguages));
        return componenet;
    }

    /**
     * Null examples give an empty list rather than null, so callers can always iterate. For
     * example, ids [a, b] give two maps in that order.
     */
    private List<TranslationMap> mapTipExamples(DbGrammarTipExerciseContent tip_content,
            List<Language> allTranslationLanguages)
            throws SQLException {
        List<TranslationMap> examples = new ArrayList<>();
        if (tip_content.getExamples() == null) {
            return examples;
        }
        for (String transId : tip_content.getExamples()) {
            TranslationMap exampleTranslation = translationMapper.getTranslations(transId,
                    allTranslationLanguages);
            examples.add(exampleTranslation);
        }
        return examples;
    }

    /**
     * Keeps the grid shape: each stored row of translation ids becomes a row of TranslationMaps,
     * so a 2×3 example table gives 2 lists of 3 maps. Null examples give an empty list.
     */
    private List<List<TranslationMap>> mapTipTableExamples(DbGrammarTipTableExerciseContent content,
            List<Language> allTranslationLanguages) throws SQLException {
        List<List<TranslationMap>> rows = new ArrayList<>();
        if (content.getExamples() == null) {
            return rows;
        }
        for (List<String> row : content.getExamples()) {
            List<TranslationMap> columns = new ArrayList<>();
            for (String colTransId : row) {
                TranslationMap colTranslationMap = translationMapper.getTranslations(colTransId,
                        allTranslationLanguages);
                columns.add(colTranslationMap);
            }
            rows.add(columns);
        }
        return rows;
    }

    /**
     * Thin wrapper over Gson. Gson returns null for null input, which would make the caller's
     * first getter throw NullPointerException. Malformed JSON raises Gson's JsonSyntaxException,
     * which propagates out of mapExercise.
     */
    private <T> T fromJson(String nextString, Class<T> classOfT) {
        return mGson.fromJson(nextString, classOfT);
    }

    /**
     * Walks the script in order and looks up each line's speaker by id in the content's character
     * map. If a character id is absent from the map, the lookup gives null and
     * mapDialogueCharacter then throws NullPointerException on getName.
     */
    private List<DialogueLine> mapDialogueScript(DbDialogueExerciseContent content,
            List<Language> allTranslationLanguages)
            throws SQLException {
        Map<String, DbDialogueCharacter> characters = content.getDialogueCharacters();
        List<DbDialogueLine> script = content.getDialogueScript();
        List<DialogueLine> dialogueScript = new ArrayList<>(script.size());
        for (DbDialogueLine scriptLine : script) {
            DbDialogueCharacter character = characters.get(scriptLine.getCharacterId());
            dialogueScript.add(mapDialogueLine(character, scriptLine, allTranslationLanguages));
        }
        return dialogueScript;
    }

    /**
     * A new DialogueCharacter is built for every line. A character who speaks five lines has its
     * name translated five times and yields five separate objects. The image value is copied as
     * stored.
     */
    private DialogueCharacter mapDialogueCharacter(DbDialogueCharacter character,
            List<Language> allTranslationLanguages) throws SQLException {
        TranslationMap name = translationMapper.getTranslations(character.getName(),
                allTranslationLanguages);
        DialogueCharacter characterEntity = new DialogueCharacter(name);
        characterEntity.setImage(character.getImage());
        return characterEntity;
    }

    /**
     * Combines the mapped speaker with the line's text, resolved from its translation id.
     */
    private DialogueLine mapDialogueLine(DbDialogueCharacter character, DbDialogueLine line,
            List<Language> allTranslationLanguages) throws SQLException {
        DialogueCharacter characterEntity = mapDialogueCharacter(character, allTranslationLanguages);
        TranslationMap lineText = translationMapper.getTranslations(line.getLineTranslationId(),
                allTranslationLanguages);
        return new DialogueLine(characterEntity, lineText);
    }

    /**
     * Maps the questions in stored order, and each question maps its own answer list.
     */
    private List<DialogueQuizQuestion> mapDialogueQuestions(List<DbDialogueQuestion> questions,
            List<Language> allTranslationLanguages) throws SQLException {
        List<DialogueQuizQuestion> questionEntities = new ArrayList<>(questions.size());
        for (DbDialogueQuestion question : questions) {
            questionEntities.add(mapDialogueQuestion(allTranslationLanguages, question));
        }
        return questionEntities;
    }

    /**
     * The title comes from its translation id, and the answers come from mapDialogueAnswers.
     */
    private DialogueQuizQuestion mapDialogueQuestion(List<Language> allTranslationLanguages,
            DbDialogueQuestion question)
            throws SQLException {
        TranslationMap title = translationMapper.getTranslations(question.getTitleTranslationId(),
                allTranslationLanguages);
        List<DbDialogueAnswer> answers = question.getDbDialogueAnswers();
        return new DialogueQuizQuestion(title, mapDialogueAnswers(answers, allTranslationLanguages));
    }

    /**
     * Keeps the stored answer order, so the options appear in the order the content lists them.
     */
    private List<DialogueQuizAnswer> mapDialogueAnswers(List<DbDialogueAnswer> answers,
            List<Language> allTranslationLanguages) throws SQLException {
        List<DialogueQuizAnswer> answerEntities = new ArrayList<>(answers.size());
        for (DbDialogueAnswer answer : answers) {
            answerEntities.add(mapDialogueAnswer(allTranslationLanguages, answer));
        }
        return answerEntities;
    }

    private DialogueQuizAnswer mapDialogueAnswer(List<Language> allTranslationLanguages,
            DbDialogueAnswer answer)
            throws SQLException {
        // An answer counts as correct only when its type is exactly "Correct", matching case. Any
        // other value, null included, counts as wrong without throwing, because equals is called
        // on the literal.
        boolean isCorrect = "Correct".equals(answer.getType());
        TranslationMap text = translationMapper.getTranslations(answer.getTextTranslationId(),
                allTranslationLanguages);
        return new DialogueQuizAnswer(isCorrect, text);
    }
}
