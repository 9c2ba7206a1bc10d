/*
 * Models a typing translation exercise. isAnswerCorrect builds a list of accepted answers from the
 * phrase's course-language and phonetic text and hands it, together with the phrase's non-empty
 * alternatives, to an AnswerStatusResolver. The constructor checks its required arguments, creates
 * the resolver and filters the alternatives once, and every other method reads these final fields.
 * getAlternativeAnswer picks which alternative to show based on the current answer status.
 * Parcelling stores only the constructor arguments, which TranslationExerciseCreator passes back
 * to the same constructor, so the resolver and the alternatives are rebuilt on the receiving side.
 */
package com.pelbeza.android.ui_model.exercises;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.model.TypingExerciseType;
import com.pelbeza.android.domain_model.course.Language;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AnswerStatusResolver;
import kotlin.collections.CollectionsKt;
import unnamed.ExerciseAnswer;
import com.pelbeza.android.androidcommon.util.StringsUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class UITranslationExercise
        extends UIExercise {
    public final UIExpression instruction;
    public final UIExpression monoLingualInstruction;
    public final UIExpression phrase;
    public final ComponentType type;
    public final String imageUrl;
    public final String audioUrl;
    public final String remoteId;
    public final TypingExerciseType subType;
    public final boolean entityPhraseVisible;
    public final boolean audioVisible;
    public final boolean imageVisible;

    /**
     * Each instance gets its own resolver in the constructor; it is never parcelled.
     */
    public final AnswerStatusResolver answerStatusResolver;

    /**
     * Holds the phrase's course-language alternatives with empty strings removed, fixed at
     * construction.
     */
    public final List<String> exerciseAlternativeAnswers;
    public static final Parcelable.Creator<UITranslationExercise> CREATOR = new TranslationExerciseCreator();

    public final String getAudioUrl() {
        return this.audioUrl;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }


    public final UIExpression getInstruction() {
        return this.instruction;
    }

    public final String getMonolingualInstructionInterface() {
        // The Kotlin runtime check throws at once if the expression returns null, instead of
        // passing null to callers. The phrase getters below use the same check.
        String interfaceLanguageText = this.monoLingualInstruction.getInterfaceLanguageText();
        Intrinsics.checkNotNullExpressionValue(interfaceLanguageText, "monoLingualInstruction.interfaceLanguageText");
        return interfaceLanguageText;
    }

    public final UIExpression getPhrase() {
        return this.phrase;
    }

    public final String getPhraseInInterfaceLanguage() {
        String interfaceLanguageText = this.phrase.getInterfaceLanguageText();
        Intrinsics.checkNotNullExpressionValue(interfaceLanguageText, "phrase.interfaceLanguageText");
        return interfaceLanguageText;
    }

    public final String getPhoneticPhrase() {
        String phoneticText = this.phrase.getPhoneticText();
        Intrinsics.checkNotNullExpressionValue(phoneticText, "phrase.phoneticText");
        return phoneticText;
    }

    public final String getCourseLanguagePhrase() {
        String courseLanguageText = this.phrase.getCourseLanguageText();
        Intrinsics.checkNotNullExpressionValue(courseLanguageText, "phrase.courseLanguageText");
        return courseLanguageText;
    }

    /**
     * Returns null when there are no alternatives. Otherwise it uses the alternative carried by a
     * CorrectWithAlternative status; for any other status, null included, chooseAnswer falls back
     * to the first alternative. The resulting expression has empty interface and phonetic text.
     */
    public final UIExpression getAlternativeAnswer() {
        if (!this.exerciseAlternativeAnswers.isEmpty()) {
            ExerciseAnswer answerStatus = getAnswerStatus();
            // instanceof is false for null, so a missing status also ends up as a null
            // alternative.
            ExerciseAnswer.CorrectWithAlternative correctWithAlternative = answerStatus instanceof ExerciseAnswer.CorrectWithAlternative ? (ExerciseAnswer.CorrectWithAlternative) answerStatus : null;
            String alternative = (correctWithAlternative != null) ? correctWithAlternative.getAlternative() : null;
            return new UIExpression(this.chooseAnswer(alternative, this.exerciseAlternativeAnswers), "", "");
        } else {
            return null;
        }
    }

    public final ComponentType getType() {
        return this.type;
    }

    public final TypingExerciseType getSubType() {
        return this.subType;
    }

    public final AnswerStatusResolver getAnswerStatusResolver() {
        return this.answerStatusResolver;
    }

    @Override
    public UIExerciseScoreValue getUIExerciseScoreValue() {
        return new UIExerciseScoreValue(this.isPassed());
    }

    public final boolean isEntityPhraseVisible() {
        return this.entityPhraseVisible;
    }

    public final boolean isAudioVisible() {
        return this.audioVisible;
    }

    public final boolean isImageVisible() {
        return this.imageVisible;
    }

    public final List<String> getExerciseAlternativeAnswers() {
        return this.exerciseAlternativeAnswers;
    }

    /**
     * Both arguments must be non-null. The accepted-answer list depends on the typed answer, so it
     * is rebuilt on every call.
     */
    public final ExerciseAnswer isAnswerCorrect(String userAnswer, Language typingLanguage) {
        Intrinsics.checkNotNullParameter(userAnswer, "userAnswer");
        Intrinsics.checkNotNullParameter(typingLanguage, "typingLanguage");
        return this.answerStatusResolver.answerStatusResolver(this.getCorrectExerciseAnswer(userAnswer), userAnswer, typingLanguage, this.exerciseAlternativeAnswers);
    }

    /**
     * A null or empty answer selects the first alternative; any other answer is returned
     * unchanged. The list must not be empty, which getAlternativeAnswer ensures by checking
     * isEmpty first.
     */
    public final String chooseAnswer(String userAnswer, List<String> alternativeAnswers) {
        boolean isEmpty = userAnswer == null || userAnswer.length() == 0;
        if (isEmpty) {
            return alternativeAnswers.get(0);
        } else {
            return userAnswer;
        }
    }

    /**
     * If the typed answer matches the course text or the phonetic text after typed-text
     * preparation and normalisation, the unsplit pair is returned. Otherwise the result is every
     * non-empty variant of both texts, split on "/" and then on "|".
     */
    public final List<String> getCorrectExerciseAnswer(String userAnswer) {
        Intrinsics.checkNotNullParameter(userAnswer, "userAnswer");
        List<String> newAnswer = CollectionsKt.listOf(this.getCourseLanguagePhrase(), this.getPhoneticPhrase());
        Iterator<String> iterator = newAnswer.iterator();
        while (iterator.hasNext()) {
            String it = iterator.next();
            String courseLangNormalized = StringsUtils.normalizeText(StringsUtils.prepareTypedText(it));
            String userAnswerNormalized = StringsUtils.normalizeText(StringsUtils.prepareTypedText(userAnswer));
            // The first match returns the original two-element list as is, including the phonetic
            // text even when that text is empty.
            if (Intrinsics.areEqual(courseLangNormalized, userAnswerNormalized)) {
                return newAnswer;
            }
        }

        // no exact match: split the answers on "/" and "|" into their variants
        ArrayList<String> answers = new ArrayList<>();
        Iterator<String> iterator2 = newAnswer.iterator();
        while (iterator2.hasNext()) {
            String it = iterator2.next();
            // With ignoreCase false and a limit of 0, every "/" splits the text and no parts are
            // merged.
            CollectionsKt.addAll(answers, StringsKt.split(it, new String[]{"/"}, false, 0));
        }

        ArrayList<String> answerList = new ArrayList<>();

        for (String it : answers) {
            // The pipe is escaped because a bare "|" in a regex means alternation, not a literal
            // character.
            CollectionsKt.addAll(answerList, new Regex("\\|").split(it, 0));
        }

        ArrayList<String> finalAnswerList = new ArrayList<>();

        for (String element : answerList) {
            if (element.length() > 0) {
                finalAnswerList.add(element);
            }
        }

        return finalAnswerList;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.remoteId);
        parcel.writeString(type.name());
        parcel.writeString(subType.name());
        parcel.writeParcelable(this.instruction, flags);
        parcel.writeParcelable(this.monoLingualInstruction, flags);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.audioUrl);
        parcel.writeParcelable(this.phrase, flags);
        parcel.writeInt((this.entityPhraseVisible ? 1 : 0));
        parcel.writeInt((this.audioVisible ? 1 : 0));
        parcel.writeInt((this.imageVisible ? 1 : 0));
    }

    public UITranslationExercise(String remoteId, ComponentType type, TypingExerciseType subType, UIExpression instruction, UIExpression monoLingualInstruction, String imageUrl, String audioUrl, UIExpression phrase, boolean entityPhraseVisible, boolean audioVisible, boolean imageVisible) {
        // The superclass receives remoteId, type and instruction, and this class also keeps its
        // own fields for them. The null checks run only after the super call.
        super(remoteId, type, instruction);
        Intrinsics.checkNotNullParameter(remoteId, "remoteId");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(subType, "subType");
        Intrinsics.checkNotNullParameter(instruction, "instruction");
        Intrinsics.checkNotNullParameter(monoLingualInstruction, "monoLingualInstruction");
        Intrinsics.checkNotNullParameter(phrase, "phrase");
        this.remoteId = remoteId;
        this.type = type;
        this.subType = subType;
        this.instruction = instruction;
        this.monoLingualInstruction = monoLingualInstruction;
        this.imageUrl = imageUrl;
        this.audioUrl = audioUrl;
        this.phrase = phrase;
        this.entityPhraseVisible = entityPhraseVisible;
        this.audioVisible = audioVisible;
        this.imageVisible = imageVisible;
        this.answerStatusResolver = new AnswerStatusResolver();

        Iterable<String> courseLanguageAlternativeTexts = this.phrase.getCourseLanguageAlternativeTexts();
        Intrinsics.checkNotNullExpressionValue(courseLanguageAlternativeTexts, "phrase.courseLanguageAlternativeTexts");
        ArrayList<String> filteredAlternativeAnswers = new ArrayList<>();

        for (String it : courseLanguageAlternativeTexts) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            if (it.length() > 0) {
                filteredAlternativeAnswers.add(it);
            }
        }

        this.exerciseAlternativeAnswers = filteredAlternativeAnswers;
    }

    /**
     * Reads values back in writeToParcel order. Enum.valueOf throws IllegalArgumentException if a
     * stored name is not a constant of the enum, and all three expressions are loaded with this
     * class's class loader.
     */
    public static final class TranslationExerciseCreator implements Parcelable.Creator<UITranslationExercise> {
        @Override
        public final UITranslationExercise createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            return new UITranslationExercise(
                    in.readString(),
                    Enum.valueOf(ComponentType.class, in.readString()),
                    Enum.valueOf(TypingExerciseType.class, in.readString()),
                    (UIExpression) in.readParcelable(UITranslationExercise.class.getClassLoader()),
                    (UIExpression) in.readParcelable(UITranslationExercise.class.getClassLoader()),
                    in.readString(),
                    in.readString(),
                    (UIExpression) in.readParcelable(UITranslationExercise.class.getClassLoader()),
                    in.readInt() != 0,
                    in.readInt() != 0,
                    in.readInt() != 0
            );
        }

        @Override
        public final UITranslationExercise[] newArray(int size) {
            return new UITranslationExercise[size];
        }
    }

}
