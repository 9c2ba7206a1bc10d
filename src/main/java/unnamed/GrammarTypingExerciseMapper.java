/*
 * Converts a grammar typing component into UIGrammarTypingExercise. map builds the main expression
 * from the sentence, wrapping each text in [k]...[/k] when the component type is
 * grammar_dictation. It builds a separate phrase-translation expression from the sentence's
 * translation map. The course-language text is split on pipes by splitAnswers, and
 * getAlternativeAnswers turns that split into the alternative answers list. Instructions and the
 * hint are resolved through the two injected mappers.
 */
package unnamed;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.ui_model.exercises.UIExpression;
import com.pelbeza.android.ui_model.exercises.grammar.UIGrammarTypingExercise;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GrammarTypingExerciseMapper implements ExerciseMapper2<UIGrammarTypingExercise> {

	public final ApiCourseConfig instructionsMapper;
	public final TranslationMapUIDomainMapper translationMapMapper;

	public GrammarTypingExerciseMapper(TranslationMapUIDomainMapper translationMapUIDomainMapper, ApiCourseConfig instructionsUIDomainMapper) {
		wz8.e(translationMapUIDomainMapper, "translationMapUIDomainMapper");
		wz8.e(instructionsUIDomainMapper, "instructionsUIDomainMapper");
		this.translationMapMapper = translationMapUIDomainMapper;
		this.instructionsMapper = instructionsUIDomainMapper;
	}

	/**
	 * Used for grammar_dictation: the course text, interface text and phonetics each get the same
	 * [k] and [/k] markers, so "hola" becomes "[k]hola[/k]".
	 */
	public final UIExpression toKeywordExpression(Phrase phrase, Language courseLanguage, Language interfaceLanguage) {
		String languageString = "[k]" + phrase.getPhraseText(courseLanguage) + "[/k]";
		String translationString = "[k]" + phrase.getPhraseText(interfaceLanguage) + "[/k]";
		String audioString = "[k]" + phrase.getPhoneticsPhraseText(courseLanguage) + "[/k]";
		return new UIExpression(languageString, translationString, audioString);
	}

	public final UIExpression toExpression(Phrase phrase, Language courseLanguage, Language interfaceLanguage) {
		String languageString = phrase.getPhraseText(courseLanguage);
		String translationString = phrase.getPhraseText(interfaceLanguage);
		String audioString = phrase.getPhoneticsPhraseText(courseLanguage);
		return new UIExpression(languageString, translationString, audioString);
	}

	public final List<String> getAlternativeAnswers(String answer) {
		// A single answer, or none, gives null instead of a list, so callers must treat null as no
		// alternatives.
		List<String> answers = splitAnswers(answer);
		if (answers.size() > 1) {
			// With two or more pieces, the whole list is passed to CollectionUtils.F together with
			// 1.
			return CollectionUtils.F(answers, 1);
		}
		return null;
	}

	public final boolean isGrammarDictation(Component component) {
		return component.getComponentType() == ComponentType.grammar_dictation;
	}

	public final List<String> splitAnswers(String answer) {
		String answerWithoutBBCode = FileSizeFormatter.l(answer);
		wz8.d(answerWithoutBBCode, "answerWithoutBBCode");
		Iterable answerList = new x19("\\|").d(answerWithoutBBCode, 0);
		// pipe becomes true once the first non-empty piece has been kept; from then on every piece
		// is kept, empty ones included.
		boolean pipe = false;
		ArrayList<String> answers = new ArrayList();
		Iterator answerIterator = answerList.iterator();

		// The outer loop never repeats; it returns once the inner loop has drained the iterator.
		while (true) {
			while (answerIterator.hasNext()) {
				Object answerObject = answerIterator.next();
				if (pipe) {
					answers.add((String) answerObject);
				} else {
					boolean isPipe;
					label28:
					{
						CharSequence charSequence = (CharSequence) answerObject;
						isPipe = false;
						// Empty pieces before the first real answer are dropped, so the pieces "",
						// "a", "", "b" give ["a", "", "b"].
						if (charSequence.length() == 0) {
							isPipe = true;
						}
						if (isPipe) {
							break label28;
						}
						answers.add((String) answerObject);
						pipe = true;
					}
				}
			}

			return (List<String>) answers;
		}
	}

	@Override
	public UIGrammarTypingExercise map(Component input, Language courseLanguage, Language interfaceLanguage) {
		wz8.e(input, "input");
		wz8.e(courseLanguage, "courseLanguage");
		wz8.e(interfaceLanguage, "interfaceLanguage");
		// The cast requires a SentenceComponent; any other component type throws
		// ClassCastException.
		SentenceComponent exercise = (SentenceComponent) input;
		Phrase sentence = exercise.getSentence();
		TranslationMap savedHint = exercise.getHint();
		Phrase phrase = exercise.getSentence();
		wz8.d(phrase, "exercise.sentence");
		TranslationMap translationMap = phrase.getPhrase();
		String phraseTranslation = translationMap.getText(courseLanguage);
		String interfacePhraseText = translationMap.getText(interfaceLanguage);
		String coursePhraseTranscription = translationMap.getRomanization(courseLanguage);
		// This expression pairs the course text with its interface-language text and the course
		// romanization, independent of the keyword branch below.
		UIExpression uiPhraseTranslation = new UIExpression(phraseTranslation, interfacePhraseText, coursePhraseTranscription);
		// Alternatives come from the course-language text of the same translation map, so its
		// pipe-separated variants feed the answer list.
		List<String> alternativeAnswers = getAlternativeAnswers(translationMap.getText(courseLanguage))
				;
		UIExpression keywordExpression;
		// Only grammar_dictation components get the keyword-marked texts; every other type uses
		// the plain sentence texts.
		if (isGrammarDictation(input)) {
			wz8.d(sentence, "sentenceEntity");
			keywordExpression = toKeywordExpression(sentence, courseLanguage, interfaceLanguage);
		} else {
			wz8.d(sentence, "sentenceEntity");
			keywordExpression = toExpression(sentence, courseLanguage, interfaceLanguage);
		}

		UIExpression instructions = this.instructionsMapper.lowerToUpperLayer(exercise
				.getInstructions(), courseLanguage, interfaceLanguage);
		// The hint map is passed on exactly as getHint returned it; turning it into
		// interface-language text is left to TranslationMapUIDomainMapper.
		String hintTranslationMap = this.translationMapMapper.getTextFromTranslationMap(
				savedHint, interfaceLanguage);
		String remoteId = input.getRemoteId();
		wz8.d(remoteId, "input.getRemoteId()");
		ComponentType componentType = input.getComponentType();
		wz8.d(componentType, "input.getComponentType()");
		String imageUrl = sentence.getImageUrl();
		wz8.d(imageUrl, "sentenceEntity.imageUrl");
		String phraseAudioUrl = sentence.getPhraseAudioUrl(courseLanguage);
		wz8.d(phraseAudioUrl, "sentenceEntity.getPhraseAudioUrl(courseLanguage)");
		wz8.d(hintTranslationMap, "hintTranslationMap");

		return new UIGrammarTypingExercise(remoteId, componentType, keywordExpression,
				uiPhraseTranslation, imageUrl, phraseAudioUrl,
				hintTranslationMap, instructions, alternativeAnswers);
	}
}
