/*
 * Turns a stored exercise row into a domain Component. mapExercise is the entry point: it records
 * a start time, replaces a null language list with an empty one and calls mapExercise2.
 * mapExercise2 parses the row's type string into a ComponentType, adds the course language to the
 * languages and hands the row to an injected mapper or to a local map method. Each local method
 * parses the row's JSON content with Gson into a content class, resolves ids through the entity
 * source and translation repository, and fills a new exercise object. After dispatch, mapExercise
 * copies shared metadata from the same JSON and logs the elapsed time read from loadStartMillis,
 * so timings assume calls on one instance do not overlap.
 */
package unnamed;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.model.DisplayLanguage;
import com.pelbeza.android.common.course.model.grammar.GrammarMCQExercise;
import com.pelbeza.android.common.data_exception.DatabaseException;
import com.pelbeza.android.domain_model.course.Language;
import com.google.gson.Gson;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ExerciseMapper3 {

    /**
     * translations resolves a translation id into a TranslationMap for the requested languages,
     * and entities turns entity ids into Phrase objects; most of the local map methods read
     * through both.
     */
    public final TranslationsRepository translations;
    public final DbEntitiesDataSource entities;
    public final MultipleChoiceMapper multipleChoiceMapper;
    public final MatchUpMapper matchUpMapper;
    public final TranslationDictationMapper translationDictationMapper;
    public final ComprehensionVideoMapper comprehensionVideoMapper;
    public final ComprehensionTextMapper comprehensionTextMapper;
    /**
     * Used only through fromJson; applyExerciseMetadata parses every mapped row's content again as
     * BaseExercise with this same instance.
     */
    public final Gson gson;
    public final ShowEntityMapper showEntityMapper;
    public final DbComponentMapper2 mcqMapper;
    public final MatchingMapper matchingMapper;
    public final ComponentMapper4 matchUpGrammarMapper;
    public final DialogueMapper dialogueMapper;
    public final ComponentMapper3 writingMapper;
    public final SpeechRecMapper speechRecMapper;
    public final DbComponentMapper grammarHighlighterMapper;
    public final GrammarTipTableMapper grammarTipTableMapper;
    /**
     * Written at the start of mapExercise and read in logLoadTime; it is the only mutable field,
     * so the timing is held per instance, not per call.
     */
    private long loadStartMillis;

    /**
     * Only stores the collaborators; no parsing or loading happens until mapExercise is called.
     */
    public ExerciseMapper3(TranslationsRepository translations, DbEntitiesDataSource entities, MultipleChoiceMapper multipleChoiceMapper, MatchUpMapper matchUpMapper, TranslationDictationMapper translationDictationMapper, ComprehensionVideoMapper comprehensionVideoMapper, ComprehensionTextMapper comprehensionTextMapper, Gson gson, ShowEntityMapper showEntityMapper, DbComponentMapper2 mcqMapper, MatchingMapper matchingMapper, ComponentMapper4 matchUpGrammarMapper, DialogueMapper dialogueMapper, ComponentMapper3 writingMapper, SpeechRecMapper speechRecMapper, DbComponentMapper grammarHighlighterMapper, GrammarTipTableMapper grammarTipTableMapper) {
        this.translations = translations;
        this.entities = entities;
        this.multipleChoiceMapper = multipleChoiceMapper;
        this.matchUpMapper = matchUpMapper;
        this.translationDictationMapper = translationDictationMapper;
        this.comprehensionVideoMapper = comprehensionVideoMapper;
        this.comprehensionTextMapper = comprehensionTextMapper;
        this.gson = gson;
        this.showEntityMapper = showEntityMapper;
        this.mcqMapper = mcqMapper;
        this.matchingMapper = matchingMapper;
        this.matchUpGrammarMapper = matchUpGrammarMapper;
        this.dialogueMapper = dialogueMapper;
        this.writingMapper = writingMapper;
        this.speechRecMapper = speechRecMapper;
        this.grammarHighlighterMapper = grammarHighlighterMapper;
        this.grammarTipTableMapper = grammarTipTableMapper;
    }

    /**
     * Chooses the mapping by the parsed type. The local methods that serve several types read the
     * type again from the row, so their result still records the exact variant; mapGrammarSentence
     * alone also receives the course language as its own argument.
     */
    public final Component mapExercise2(ExerciseEntity exerciseEntity, Language courseLanguage, List<Language> languages) throws Exception {
        ComponentType componentType = ComponentType.fromApiValue(exerciseEntity.getType());
        // Every mapper gets this widened list, so course-language text is loaded even when the
        // caller did not ask for it; a caller list [A] with course language B becomes [A, B].
        List<Language> translationLanguages = withLanguage(courseLanguage, languages);

        // A null componentType would make this enum switch throw NullPointerException before any
        // case or the default is reached.
        switch (componentType) {
            // Both entity types go to the same mapper; only the ComponentType argument tells the
            // two calls apart.
            case show_entity:
                return showEntityMapper.mapToDomain(exerciseEntity, translationLanguages, ComponentType.show_entity);
            case single_entity:
                return showEntityMapper.mapToDomain(exerciseEntity, translationLanguages, ComponentType.single_entity);
            case multiple_choice:
                return mcqMapper.mapToDomainMcqMixed(exerciseEntity, translationLanguages);
            case fill_gap_typing:
                return mapFillGapTyping(exerciseEntity, translationLanguages);
            case speech_rec:
                return speechRecMapper.mapToDomain(exerciseEntity, translationLanguages);
            case match_up:
                return matchUpGrammarMapper.mapToDomain(exerciseEntity, translationLanguages);
            case writing:
                return writingMapper.mapToDomain(exerciseEntity, translationLanguages);
            case dialogue:
                return dialogueMapper.mapToDomainDialogueListen(exerciseEntity, translationLanguages);
            case dialogue_fill_gaps:
                return dialogueMapper.mapToDomainDialogueFillGaps(exerciseEntity, translationLanguages);
            case typing_pre_filled:
                return mapTypingPreFilled(exerciseEntity, translationLanguages);
            case typing:
                return mapTyping(exerciseEntity, translationLanguages);
            case multipleChoiceQuestion:
                return multipleChoiceMapper.lowerToUpperLayer(exerciseEntity, translationLanguages);
            case matchupEntity:
                return matchUpMapper.lowerToUpperLayer(exerciseEntity, translationLanguages);
            case translation_dictation:
                return translationDictationMapper.mapToDomain(exerciseEntity, translationLanguages);
            case comprehension_video:
                return comprehensionVideoMapper.lowerToUpperLayer(exerciseEntity, translationLanguages);
            case comprehension_text:
                return comprehensionTextMapper.lowerToUpperLayer(exerciseEntity, translationLanguages);
            case matching:
                return matchingMapper.mapToDomain(exerciseEntity, translationLanguages);
            // The three table sizes share one method, which reads the type again from the row and
            // stores it on the EntriesExercise.
            case grammar_gaps_table_1_entry:
            case grammar_gaps_table_2_entries:
            case grammar_gaps_table_3_entries:
                return mapGrammarTable(exerciseEntity, translationLanguages);
            case grammar_true_false:
            case grammar_true_false_with_image:
                return mapGrammarTrueFalse(exerciseEntity, translationLanguages);
            case grammar_mcq:
            case grammar_mcq_audio:
            case grammar_mcq_audio_image:
                return mapGrammarMcq(exerciseEntity, translationLanguages);
            case grammar_phrase_builder:
                return mapGrammarPhraseBuilder(exerciseEntity, translationLanguages);
            // All five sentence types go to mapGrammarSentence, which handles the two-distractor
            // variant separately because its content is parsed into a different class.
            case grammar_gaps_sentence_1_gap:
            case grammar_gaps_sentence_1_gap_audio:
            case grammar_gaps_sentence_1_gap_image:
            case grammar_gaps_sentence_2_gaps:
            case grammar_gaps_sentence_1_gap_2_distractors:
                return mapGrammarSentence(exerciseEntity, courseLanguage, translationLanguages);
            case grammar_typing:
            case grammar_typing_audio:
            case grammar_typing_image:
            case grammar_dictation:
                return mapGrammarTyping(exerciseEntity, translationLanguages);
            case phrase_builder_1:
            case phrase_builder_2:
                return mapPhraseBuilder(exerciseEntity, translationLanguages);
            case grammar_tip:
                return mapGrammarTip(exerciseEntity, translationLanguages);
            case grammar_gaps_multi_table:
                return mapGrammarMultiTable(exerciseEntity, translationLanguages);
            case grammar_tip_table:
                return grammarTipTableMapper.mapToDomain(exerciseEntity, translationLanguages);
            case grammar_highlighter:
                return grammarHighlighterMapper.mapToDomain(exerciseEntity, translationLanguages);
            case mcq_full:
            case mcq_no_text:
            case mcq_no_pictures_no_audio:
                return mcqMapper.mapToDomainMcqReviewType(exerciseEntity, translationLanguages);
            // Reached by any enum constant not listed in the cases above.
            default:
                throw new IllegalStateException("Unknown exercise type " + componentType);
        }
    }

    /**
     * Returns a new list, leaving the caller's list unchanged, with courseLanguage appended at the
     * end only if absent: [A, B] with B stays [A, B], with C becomes [A, B, C]. Duplicates already
     * in the input are kept.
     */
    public final List<Language> withLanguage(Language courseLanguage, List<Language> translationLanguages) {
        List<Language> languages = new ArrayList<>(translationLanguages);
        if (!languages.contains(courseLanguage)) {
            languages.add(courseLanguage);
        }
        return languages;
    }

    /**
     * Fill-gap content names a single entity id: its phrase becomes a one-element entity list, and
     * the instructions id is resolved on its own.
     */
    public final FillGapTyping mapFillGapTyping(ExerciseEntity exerciseEntity, List<Language> translationLanguages) {
        FillGapTyping exercise = new FillGapTyping(exerciseEntity.getActivityId(), exerciseEntity.getId());

        EntityResponse entityResponse = fromJson(exerciseEntity.getContent(), EntityResponse.class);
        // Wrapped in ArrayList, so unlike the singletonList used in the other methods this entity
        // list can be modified afterwards.
        List<Phrase> entity = new ArrayList<>(
                Collections.singletonList(entities.loadEntity(entityResponse.getEntityId(), translationLanguages)));
        exercise.setEntities(entity);
        exercise.setInstructions(translations.getTranslations(entityResponse.getInstructionsId(),
                translationLanguages));

        return exercise;
    }

    /**
     * Content holds distractor ids, header translation ids and table cells; headers and cells are
     * paired by mapTableEntries, while distractors are loaded into their own list.
     */
    public final Component mapGrammarTable(ExerciseEntity entity, List<Language> languages) throws SQLException {
        ComponentType componentType = ComponentType.fromApiValue(entity.getType());
        EntriesExercise exercise = new EntriesExercise(entity.getActivityId(), entity.getId(), componentType);
        GrammarCellsExercise gapsExercise = fromJson(entity.getContent(), GrammarCellsExercise.class);
        List<Phrase> entities = this.entities.loadEntities(gapsExercise.getDistractorEntityIds(), languages);
        exercise.setDistractors(entities);

        exercise.setEntries(mapTableEntries(languages, gapsExercise.getHeaderTranslationIds(),
                gapsExercise.getDbGrammarTableCells()));

        exercise.setInstructions(translations.getTranslations(gapsExercise.getInstructionsId(), languages));
        return exercise;
    }

    /**
     * Pairs the cell at index i with the header id at index i. headerTranslations needs at least
     * as many items as tableEntries, otherwise get(i) throws IndexOutOfBoundsException; extra
     * headers are ignored. Three cells with four headers give three entries using the first three
     * headers, and no cells give an empty list.
     */
    public final List<GrammarTableEntryData> mapTableEntries(List<Language> languages,
            List<String> headerTranslations, List<GrammarCell> tableEntries) {
        List<GrammarTableEntryData> entries = new ArrayList<>();
        for (int i = 0; i < tableEntries.size(); i++) {
            GrammarCell gapsExerciseEntry = tableEntries.get(i);
            String headerTranslationId = headerTranslations.get(i);
            TranslationMap header = translations.getTranslations(headerTranslationId, languages);
            // Each entry bundles the resolved header, the cell's required phrase and the cell's
            // answerable flag.
            entries.add(new GrammarTableEntryData(header,
                    entities.requireEntity(gapsExerciseEntry.getEntityId(), languages),
                    gapsExerciseEntry.isAnswerable()));
        }
        return entries;
    }

    /**
     * Two content shapes are handled here. For a type outside both case groups neither branch runs
     * and the exercise comes back with only its ids and type; mapExercise2 calls this only for the
     * five types listed.
     */
    public final Component mapGrammarSentence(ExerciseEntity dbExercise, Language courseLanguage, List<Language> languages) throws SQLException {
        ComponentType componentType = ComponentType.fromApiValue(dbExercise.getType());
        GrammarGapsSentenceExercise exercise = new GrammarGapsSentenceExercise(dbExercise.getActivityId(), dbExercise.getId(), componentType);
        switch (componentType) {
            case grammar_gaps_sentence_1_gap:
            case grammar_gaps_sentence_1_gap_audio:
            case grammar_gaps_sentence_1_gap_image:
            case grammar_gaps_sentence_2_gaps: {
                // In these variants the sentence is a stored entity: it is required by id and
                // serves both as the sentence and as the only entity.
                GapsSentenceContent gapsExercise = fromJson(dbExercise.getContent(), GapsSentenceContent.class);
                List<Phrase> entities = this.entities.loadEntities(gapsExercise.getDistractorEntityIds(), languages);
                exercise.setDistractors(entities);

                Phrase sentenceEntity = this.entities.requireEntity(gapsExercise.getSentenceId(), languages);
                exercise.setEntities(Collections.singletonList(sentenceEntity));
                exercise.setSentence(sentenceEntity);

                exercise.setInstructions(translations.getTranslations(gapsExercise.getInstructionsId(), languages));
                break;
            }


            // This variant stores table cells instead of a sentence id, so the sentence phrase is
            // assembled from the cells' own phrases.
            case grammar_gaps_sentence_1_gap_2_distractors: {
                GrammarCellsExercise gapsExercise = fromJson(dbExercise.getContent(), GrammarCellsExercise.class);
                List<Phrase> entities = this.entities.loadEntities(gapsExercise.getDistractorEntityIds(), languages);
                exercise.setDistractors(entities);

                // Built from courseLanguage alone, not from languages, so the assembled sentence
                // holds text only for the course language.
                Phrase sentence = buildGrammarEntity(courseLanguage, gapsExercise);
                exercise.setSentence(sentence);
                exercise.setEntities(Collections.singletonList(sentence));
                exercise.setInstructions(translations.getTranslations(gapsExercise.getInstructionsId(), languages));
                break;
            }
        }
        return exercise;
    }

    /**
     * Appends each cell's entity id followed by an underscore, so cells with ids x and y give
     * "x_y_", trailing underscore included; with no cells nothing is appended.
     */
    public final StringBuilder cellIdsKey(GrammarCellsExercise gapsExercise) {
        StringBuilder entityKey = new StringBuilder("");
        for (GrammarCell exerciseEntry : gapsExercise.getDbGrammarTableCells()) {
            entityKey.append(exerciseEntry.getEntityId()).append("_");
        }
        return entityKey;
    }

    // Builds one sentence entity from the table cells: the key joins their ids, the text joins their phrases
    public final Phrase buildGrammarEntity(Language courseLanguage, GrammarCellsExercise gapsExercise) throws SQLException {
        StringBuilder entityKey = cellIdsKey(gapsExercise);
        TranslationMap translationMap = buildTableText(courseLanguage, gapsExercise);
        return new Phrase(entityKey.toString(), translationMap, null, null, false);
    }

    /**
     * Accumulates one string in cell order: for each cell it reads back the text stored so far for
     * language, appends a space and the cell's phrase, and puts the result back, so after cells
     * with phrases P and Q the text ends with " P Q".
     */
    public final TranslationMap buildTableText(Language language, GrammarCellsExercise gapsExercise) throws SQLException {
        TranslationMap translationMap = new TranslationMap("");
        for (GrammarCell entry : gapsExercise.getDbGrammarTableCells()) {
            // The same Language is passed as both language and courseLanguage, so the lookup and
            // the text both use it; the CellText put on the last pass carries only the last cell's
            // alternative texts.
            CellText text = buildCellText(language, translationMap.getText(language), entry, language);
            translationMap.put(language, text);
        }
        return translationMap;
    }

    /**
     * Loads the cell's entity for this single language; the incoming text is kept as a prefix and
     * the phrase text is joined after a space.
     */
    public final CellText buildCellText(Language language, String text, GrammarCell entry, Language courseLanguage) {
        Phrase entity = entities.loadEntity(entry.getEntityId(), Arrays.asList(language));
        TranslationMap phrase = entity.getPhrase();
        return new CellText(text + " " + phrase.getText(courseLanguage), "", "", phrase.getAlternativeTexts(language));
    }

    /**
     * Solution and distractors come from separate ids; the MCQ variant is derived from the
     * component type, and the display language is always COURSE here.
     */
    public final Component mapGrammarMcq(ExerciseEntity dbExercise, List<Language> languages) {
        String parentId = dbExercise.getActivityId();
        String remoteId = dbExercise.getId();
        ComponentType componentType = ComponentType.fromApiValue(dbExercise.getType());
        GrammarMcqContent content = fromJson(dbExercise.getContent(), GrammarMcqContent.class);
        Phrase solutionEntity = entities.loadEntity(content.getSolutionEntityId(), languages);
        List<Phrase> distractorEntities = entities.loadEntities(content.getDistractorsEntityIdList(), languages);

        TranslationMap instructions = translations.getTranslations(content.getInstructionsId(), languages);
        Component component = new GrammarMCQExercise(parentId, remoteId, componentType, solutionEntity,
                distractorEntities, instructions, GrammarMCQExercise.ExerciseType.fromComponentType(componentType),
                DisplayLanguage.COURSE, content.getAnswersDisplayImage());
        // Only the solution goes into the entity list; the distractors are held only through the
        // constructor argument.
        component.setEntities(Collections.singletonList(solutionEntity));
        return component;
    }


    /**
     * Each row list in the content becomes one GrammarTable, and every row reuses the same header
     * id list, so no row may have more cells than there are headers. Two rows of three cells with
     * three headers give two tables of three entries each.
     */
    public final GrammarGapsMultiTableExercise mapGrammarMultiTable(ExerciseEntity exerciseEntity,
            List<Language> languages) throws SQLException {
        String activityId = exerciseEntity.getActivityId();
        String remoteId = exerciseEntity.getId();
        GrammarGapsMultiTableExercise exercise = new GrammarGapsMultiTableExercise(activityId, remoteId);
        DbGrammarExercise content = fromJson(exerciseEntity.getContent(), DbGrammarExercise.class);

        List<Phrase> distractors = entities.loadEntities(content.getDistractorEntityIds(), languages);
        exercise.setDistractors(distractors);

        List<GrammarTable> tables = new ArrayList<>();
        List<List<GrammarCell>> dbGrammarRows = content.getDbGrammarRows();
        for (List<GrammarCell> tableRows : dbGrammarRows) {
            List<GrammarTableEntryData> entries = mapTableEntries(languages,
                    content.getHeaderTranslationIds(), tableRows);
            tables.add(new GrammarTable(entries));
        }
        exercise.setTables(tables);
        exercise.setInstructions(translations.getTranslations(content.getInstructionsId(), languages));
        return exercise;
    }

    /**
     * One sentence id resolves to a phrase that is both the sentence and the sole entity.
     */
    public final Component mapGrammarPhraseBuilder(ExerciseEntity dbExercise, List<Language> languages) {
        String activityId = dbExercise.getActivityId();
        String remoteId = dbExercise.getId();
        GrammarPhraseBuilderExercise exercise = new GrammarPhraseBuilderExercise(activityId, remoteId);
        GrammarPhraseBuilderContent content = fromJson(dbExercise.getContent(), GrammarPhraseBuilderContent.class);
        Phrase sentence = entities.loadEntity(content.getSentenceId(), languages);
        exercise.setSentence(sentence);
        exercise.setEntities(Collections.singletonList(sentence));
        exercise.setInstructions(translations.getTranslations(content.getInstructionsId(), languages));
        return exercise;
    }

    /**
     * Order matters: the timer starts before mapping; applyExerciseMetadata runs before the null
     * check but does nothing for null, since instanceof is false; a null result then becomes a
     * DatabaseException, and logLoadTime runs only on success. Exceptions from mapExercise2
     * propagate with no log line.
     */
    public Component mapExercise(ExerciseEntity exerciseEntity, Language courseLanguage, List<Language> languages) throws Exception {
        loadStartMillis = System.currentTimeMillis();
        // A null list becomes empty, so withLanguage later yields just [courseLanguage].
        Component exercise = mapExercise2(exerciseEntity, courseLanguage, languages == null ? new ArrayList<>() : languages);
        applyExerciseMetadata(exercise, exerciseEntity);
        if (exercise == null) {
            throw new DatabaseException(new RuntimeException("component was not found"));
        }
        logLoadTime(exerciseEntity);
        return exercise;
    }

    /**
     * The text field is itself a translation id, resolved like the instructions; examples go
     * through mapExamples, which accepts a missing list.
     */
    public final ExamplesExercise mapGrammarTip(ExerciseEntity exerciseEntity, List<Language> languages)
            throws SQLException {
        ExamplesExercise exercise = new ExamplesExercise(exerciseEntity.getActivityId(), exerciseEntity.getId());
        ExerciseContentDto examplesExercise = fromJson(exerciseEntity.getContent(), ExerciseContentDto.class);
        exercise.setInstructions(translations.getTranslations(examplesExercise.getInstructionsId(), languages));
        exercise.setText(translations.getTranslations(examplesExercise.getText(), languages));
        exercise.setExamples(mapExamples(examplesExercise, languages));
        return exercise;
    }

    /**
     * Keeps the raw type string instead of a parsed ComponentType; the question entity is required
     * and is also the only entity, the answer is copied as is, and notes and title are translation
     * ids.
     */
    public final TitledExercise2 mapGrammarTrueFalse(ExerciseEntity exerciseEntity, List<Language> languages) {
        String activityId = exerciseEntity.getActivityId();
        String remoteId = exerciseEntity.getId();
        String type = exerciseEntity.getType();
        TitledExercise2 exercise = new TitledExercise2(activityId, remoteId, type);

        QuizQuestion quizExercise = fromJson(exerciseEntity.getContent(), QuizQuestion.class);
        Phrase question = entities.requireEntity(quizExercise.getQuestionEntityId(), languages);
        exercise.setEntities(Collections.singletonList(question));
        exercise.setQuestion(question);
        exercise.setAnswer(quizExercise.getAnswer());
        exercise.setNotes(translations.getTranslations(quizExercise.getNotes(), languages));
        exercise.setTitle(translations.getTranslations(quizExercise.getTitleTranslationId(), languages));
        exercise.setInstructions(translations.getTranslations(quizExercise.getInstructionsId(), languages));
        return exercise;
    }

    /**
     * The hint comes from its own translation id; the sentence entity is required and becomes the
     * only entity.
     */
    public final SentenceComponent mapGrammarTyping(ExerciseEntity dbExercise, List<Language> languages) {
        SentenceComponent exercise = new SentenceComponent(dbExercise.getActivityId(), dbExercise.getId(),
                ComponentType.fromApiValue(dbExercise.getType()));

        SentenceComponentContent sentenceExercise = fromJson(dbExercise.getContent(), SentenceComponentContent.class);
        exercise.setInstructions(translations.getTranslations(sentenceExercise.getMainTitleTranslationId(), languages));
        exercise.setHint(translations.getTranslations(sentenceExercise.getHintTranslationId(), languages));

        Phrase sentenceEntity = entities.requireEntity(sentenceExercise.getSentenceEntityId(), languages);
        exercise.setSentence(sentenceEntity);
        exercise.setInstructions(translations.getTranslations(sentenceExercise.getInstructionsId(), languages));
        exercise.setEntities(Collections.singletonList(sentenceEntity));
        return exercise;
    }

    /**
     * Reads the plural entity id list, unlike mapFillGapTyping, and keeps the parsed type so
     * phrase_builder_1 and phrase_builder_2 stay distinct.
     */
    public final PhraseBuilder mapPhraseBuilder(ExerciseEntity dbExercise, List<Language> languages) {
        String activityId = dbExercise.getActivityId();
        String remoteId = dbExercise.getId();
        ComponentType type = ComponentType.fromApiValue(dbExercise.getType());
        PhraseBuilder exercise = new PhraseBuilder(activityId, remoteId, type);

        EntityResponse entityResponse = fromJson(dbExercise.getContent(), EntityResponse.class);
        List<Phrase> entities = this.entities.loadEntities(entityResponse.getEntityIds(), languages);
        exercise.setEntities(entities);
        exercise.setInstructions(translations.getTranslations(entityResponse.getInstructionsId(), languages));
        return exercise;
    }

    /**
     * Same steps as mapTypingPreFilled; only the created class differs.
     */
    public final Typing mapTyping(ExerciseEntity dbExercise, List<Language> languages) {
        Typing typing = new Typing(dbExercise.getActivityId(), dbExercise.getId());
        EntityResponse entityResponse = fromJson(dbExercise.getContent(), EntityResponse.class);
        List<Phrase> entities = this.entities.loadEntities(entityResponse.getEntityIds(), languages);
        typing.setEntities(entities);
        typing.setInstructions(translations.getTranslations(entityResponse.getInstructionsId(), languages));
        return typing;
    }

    public final TypingPreFilled mapTypingPreFilled(ExerciseEntity dbExercise, List<Language> languages) {
        TypingPreFilled typing = new TypingPreFilled(dbExercise.getActivityId(), dbExercise.getId());
        EntityResponse entityResponse = fromJson(dbExercise.getContent(), EntityResponse.class);
        List<Phrase> entities = this.entities.loadEntities(entityResponse.getEntityIds(), languages);
        typing.setEntities(entities);
        typing.setInstructions(translations.getTranslations(entityResponse.getInstructionsId(), languages));
        return typing;
    }

    /**
     * A missing examples list gives an empty list rather than null; otherwise each id becomes one
     * TranslationMap, appended in the order the ids are listed.
     */
    public final List<TranslationMap> mapExamples(ExerciseContentDto examplesExercise, List<Language> languages) {
        List<TranslationMap> examples = new ArrayList<>();
        if (examplesExercise.getExamples() == null) {
            return examples;
        }
        for (String exampleId : examplesExercise.getExamples()) {
            TranslationMap example = translations.getTranslations(exampleId, languages);
            examples.add(example);
        }
        return examples;
    }

    /**
     * Every content parse goes through here; malformed JSON surfaces as Gson's
     * JsonSyntaxException, and a null string yields null.
     */
    public final <T> T fromJson(String json, Class<T> classType) {
        return gson.fromJson(json, classType);
    }

    /**
     * Elapsed milliseconds are the current time minus loadStartMillis: a start at 1000 and a call
     * at 1250 on a row of type typing log "Loaded typing in 250".
     */
    public final void logLoadTime(ExerciseEntity exerciseEntity) {
        long millis = loadStartMillis;
        Logger5.b("Loaded " + exerciseEntity.getType() + " in " + (System.currentTimeMillis() - millis));
    }

    // Copies recap, grammar topic, grade type and instruction language onto exercises that support them
    public final void applyExerciseMetadata(Component component, ExerciseEntity dbExercise) {
        // The content is parsed a second time as BaseExercise, so these fields come from the same
        // JSON as the exercise itself.
        BaseExercise baseExercise = fromJson(dbExercise.getContent(), BaseExercise.class);
        // Components that are not Component2, and a null component, are left as they are.
        if (component instanceof Component2) {
            Component2 loadableExercise = (Component2) component;
            loadableExercise.setExerciseRecapId(baseExercise.getRecapId());
            loadableExercise.setGrammarTopicId(baseExercise.getGrammarTopicId());
            loadableExercise.setGradeType(GradeTypeParser.gradeTypeFromString(baseExercise.getVocabularyEntities()));
            // The instruction language is taken from the row itself, not from its JSON content.
            loadableExercise.setInstructionsLanguage(dbExercise.getInstructionLanguage());
        }
    }
}
