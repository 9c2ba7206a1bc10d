/*
 * Builds a gap-fill sentence from ordered chunks and a list of choices, with optional image and
 * audio URLs. It renders the sentence three ways: with gaps shown as placeholders or bold user
 * input, with every chunk's own text, and as the list of gap texts that count as correct answers.
 * Parcelling appends the choices, the chunks and both URLs after the base exercise fields.
 */
package com.pelbeza.android.androidcommon.ui.exercise;

import android.graphics.Typeface;
import android.os.Parcel;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import com.pelbeza.android.common.course.enums.ComponentType;

import java.util.ArrayList;
import java.util.List;

public class UIGrammarGapsSentenceExercise extends UIExercise {

    /**
     * The lists are stored as given, and the getters hand them out without copying.
     */
    private List<String> choices;
    private List<UIGrammarGapsSentenceChunk> chunks;
    private final String imageUrl;
    private final String audioUrl;

    public UIGrammarGapsSentenceExercise(String id,
                                         ComponentType componentType,
                                         List<String> choices,
                                         List<UIGrammarGapsSentenceChunk> chunks,
                                         String imageUrl,
                                         String audioUrl,
                                         UIExpression expression) {
        super(id, componentType, expression);
        this.choices = choices;
        this.chunks = chunks;
        this.imageUrl = imageUrl;
        this.audioUrl = audioUrl;
    }

    protected UIGrammarGapsSentenceExercise(Parcel in) {
        super(in);
        choices = new ArrayList<>();
        in.readStringList(choices);

        chunks = new ArrayList<>();
        // readList rebuilds each chunk from the class name that writeList stored with it, so the
        // given class loader must be able to find UIGrammarGapsSentenceChunk.
        in.readList(chunks, UIGrammarGapsSentenceChunk.class.getClassLoader());

        imageUrl = in.readString();
        audioUrl = in.readString();
    }

    public static final Creator<UIGrammarGapsSentenceExercise> CREATOR = new Creator<UIGrammarGapsSentenceExercise>() {
        @Override
        public UIGrammarGapsSentenceExercise createFromParcel(Parcel in) {
            return new UIGrammarGapsSentenceExercise(in);
        }

        @Override
        public UIGrammarGapsSentenceExercise[] newArray(int size) {
            return new UIGrammarGapsSentenceExercise[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(choices);
        dest.writeList(chunks);
        dest.writeString(imageUrl);
        dest.writeString(audioUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<String> getChoices() {
        return choices;
    }

    public List<UIGrammarGapsSentenceChunk> getChunks() {
        return chunks;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public SpannableStringBuilder getGappedSentence() {
        SpannableStringBuilder sr = new SpannableStringBuilder("");
        for (UIGrammarGapsSentenceChunk chunk : getChunks()) {
            appendChunk(sr, chunk);
        }
        return sr;
    }

    public SpannableStringBuilder getCleanSentence() {
        SpannableStringBuilder sr = new SpannableStringBuilder("");
        for (UIGrammarGapsSentenceChunk chunk : getChunks()) {
            sr.append(chunk.getText());
        }
        return sr;
    }

    /**
     * Returns the correct answers in sentence order, one per gap; a sentence with no gaps gives an
     * empty list.
     */
    public List<String> getCorrectAnswers() {
        List<String> correctAnswers = new ArrayList<>();
        for (UIGrammarGapsSentenceChunk chunk : getChunks()) {
            if (chunk.isGap()) {
                correctAnswers.add(chunk.getText());
            }
        }
        return correctAnswers;

    }

    private void appendChunk(SpannableStringBuilder sr, UIGrammarGapsSentenceChunk chunk) {
        if (chunk.isGap()) {
            if (chunk.isFilledWithUserInput()) {
                // Records the start offset so the bold span covers only the text just appended.
                int lengthBefore = sr.length();
                sr.append(chunk.getUserInput());
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later at either edge out of the
                // bold span, so the following chunks stay plain.
                sr.setSpan(new StyleSpan(Typeface.BOLD), lengthBefore, sr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                sr.append(UIGrammarGapsSentenceChunk.GAP_UNDESCORES);
            }
        } else {
            sr.append(chunk.getText());
        }
    }
}
