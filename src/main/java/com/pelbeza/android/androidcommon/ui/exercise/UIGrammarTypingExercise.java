/*
 * Models a fill-the-gap typing exercise built from a tagged sentence. The content of the first K
 * tag, split on '|', gives the accepted answers, and every K tag is replaced by one placeholder to
 * form the gapped sentence. The constructor must parse the answers before building the
 * placeholder, and only then can it store the gap bounds. The rendering methods either bold the
 * gap or swap an answer in and bold and colour it at gapStart, and isAnswerCorrect checks typed
 * text against each accepted answer. State round-trips through a Parcel in a fixed field order
 * that the parcel constructor mirrors.
 */
package com.pelbeza.android.androidcommon.ui.exercise;

import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.pelbeza.android.androidcommon.util.StringsUtils;
import com.pelbeza.android.common.course.enums.ComponentType;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;

public class UIGrammarTypingExercise extends UIExercise {

    public static final Creator<UIGrammarTypingExercise> CREATOR = new Parcelable.Creator<UIGrammarTypingExercise>() {
        public UIGrammarTypingExercise createFromParcel(Parcel source) {
            return new UIGrammarTypingExercise(source);
        }

        public UIGrammarTypingExercise[] newArray(int size) {
            return new UIGrammarTypingExercise[size];
        }
    };
    private final String audioUrl;
    private final String imageUrl;
    private final String hintText;
    /**
     * A fixed-size list from Arrays.asList when built by the main constructor, and an ArrayList
     * after unparceling.
     */
    private final List<String> possibleAnswers;
    private final String taggedSentence;
    private final String gappedSentence;
    /**
     * Is 0 when the gapped sentence has no underscore, and also 0 when the gap begins the
     * sentence.
     */
    private final int gapStart;
    /**
     * Exclusive end, one past the last underscore. It is 0 when there is no underscore, which
     * gives an empty gap.
     */
    private final int gapEnd;
    private boolean answered;

    public UIGrammarTypingExercise(String id, ComponentType componentType, String taggedSentence,
            String imageUrl, String audioUrl, String hintText, UIExpression entity) {
        super(id, componentType, entity);
        this.imageUrl = imageUrl;
        this.audioUrl = audioUrl;
        this.hintText = hintText;
        this.taggedSentence = taggedSentence;
        // Order matters here: buildGappedSentence reads possibleAnswers to size the placeholder,
        // and the gap indices below read gappedSentence.
        this.possibleAnswers = this.parseAnswers();
        this.gappedSentence = this.buildGappedSentence();

        // The gap spans from the first to the last underscore of the gapped sentence
        int firstGapIndex = this.gappedSentence.indexOf('_');
        // indexOf returns -1 when there is no underscore. Clamping that to 0, together with a
        // gapEnd of 0, yields an empty range: 'No gap here' gives 0..0, while 'I ___ here' gives
        // 2..5.
        this.gapStart = firstGapIndex <= 0 ? 0 : firstGapIndex;
        this.gapEnd = this.gappedSentence.lastIndexOf('_') + 1;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so a change to one needs
     * the same change to the other. The gap bounds are read back rather than recomputed.
     */
    protected UIGrammarTypingExercise(Parcel in) {
        super(in);
        this.taggedSentence = in.readString();
        this.hintText = in.readString();
        this.possibleAnswers = in.createStringArrayList();
        this.answered = in.readByte() != 0;
        this.gappedSentence = in.readString();
        this.gapStart = in.readInt();
        this.gapEnd = in.readInt();
        this.imageUrl = in.readString();
        this.audioUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.taggedSentence);
        dest.writeString(this.hintText);
        dest.writeStringList(this.possibleAnswers);
        dest.writeByte(this.answered ? (byte) 1 : (byte) 0);
        dest.writeString(this.gappedSentence);
        dest.writeInt(this.gapStart);
        dest.writeInt(this.gapEnd);
        dest.writeString(this.imageUrl);
        dest.writeString(this.audioUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getAudioUrl() {
        return this.audioUrl;
    }

    public Spanned getHint() {
        // Null or empty hint text gives an empty Spanned. Anything else is converted from BBCode
        // markup by StringsUtils.
        if (TextUtils.isEmpty(this.hintText)) {
            return new SpannableString("");
        }
        return StringsUtils.parseBBCodeToHtml(this.hintText);
    }

    public List<String> getPossibleAnswers() {
        return possibleAnswers;
    }

    public Spannable getSpannedGappedSentence() {
        StyleSpan styleSpan;
        final Spannable spannable;
        styleSpan = new StyleSpan(Typeface.BOLD);
        spannable = new SpannableString(this.gappedSentence);
        // Bold covers gapStart up to gapEnd exclusive. With no underscore this is a zero-length
        // span at 0.
        spannable.setSpan(styleSpan, this.gapStart, this.gapEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannable;
    }

    public Spannable getSpannableSentenceWithAnswer(String answer, ForegroundColorSpan colorSpan) {
        // replaceAll reads the gap text as a regex, and the answer is quoted so it is inserted as is. It
        // replaces every occurrence of the gap text, not only the one at gapStart.
        String gap = this.gappedSentence.substring(this.gapStart, this.gapEnd);
        try {
            final String sentenceWithAnswer = this.gappedSentence.replaceAll(gap, Matcher.quoteReplacement(answer));
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            final Spannable spannable = new SpannableString(sentenceWithAnswer);
            // The answer begins at gapStart because the text before the first gap is unchanged.
            // For example, 'I ___ here' with 'am' becomes 'I am here', and 'am' at 2..4 is bolded
            // and coloured.
            spannable.setSpan(styleSpan, this.gapStart, this.gapStart + answer.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannable.setSpan(colorSpan, this.gapStart, this.gapStart + answer.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            return spannable;
        } catch (IndexOutOfBoundsException ex) {
            return new SpannableString("");
        }
    }

    public boolean isAnswerCorrect(String answer) {
        // Returns true on the first accepted answer that StringsUtils.compareTypingStrings matches
        // with the typed text; the matching rules live in that helper.
        for (String possibleAnswer : possibleAnswers) {
            if (StringsUtils.compareTypingStrings(possibleAnswer, answer))
                return true;
        }
        return false;
    }

    public Spannable getSentenceWithColorizedAnswer(String answer, ForegroundColorSpan colorSpan, ForegroundColorSpan answersColor){
        // Builds the sentence with answersColor applied, then attaches colorSpan over the same
        // answer range, so the text carries both colour spans.
        final Spannable spannable = getSpannableSentenceWithAnswer(answer, answersColor);
        spannable.setSpan(colorSpan, this.gapStart, this.gapStart + answer.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannable;
    }

    private List<String> parseAnswers() {
        // Only the first K tag's content is used: 'is|are' gives [is, are]. String.split drops
        // trailing empty pieces, so 'is|' gives [is].
        String content = StringsUtils.obtainFirstKTagContent(this.taggedSentence);
        return Arrays.asList(content.split("\\|"));
    }

    private String buildGappedSentence() {
        String placeholder = this.buildGapPlaceholder();

        // Every K tag is replaced by the same placeholder, so a sentence with two tags gets two
        // identical gaps.
        return StringsUtils.replaceAllKTagsWithString(this.taggedSentence, placeholder);
    }

    private String buildGapPlaceholder() {
        // Equal lengths let the placeholder mirror the answer's word breaks: 'am not' and 'is not'
        // both have length 6 and give '__ ___'. Mixed lengths such as 'am' and 'were' give
        // underscores for the longest length, here four.
        if (this.allAnswersSameLength()) {
            return this.buildMaskedAnswer(this.possibleAnswers.get(0));
        } else {
            return this.buildUnderscores();
        }
    }

    private String buildUnderscores() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < getMaxAnswersLength(); i++) {
            sb.append('_');
        }
        return sb.toString();
    }

    private String buildMaskedAnswer(String answer) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < answer.length(); i++) {
            if (answer.charAt(i) == ' ') {
                sb.append(' ');
            } else {
                sb.append('_');
            }
        }
        return sb.toString();
    }

    private boolean allAnswersSameLength() {
        Set<Integer> answerLengths = new HashSet<>();
        for (String possibleAnswer : this.possibleAnswers) {
            answerLengths.add(possibleAnswer.length());
        }

        // A single distinct length means all answers match in length; an empty list gives size 0
        // and so false.
        return answerLengths.size() == 1;
    }

    public int getMaxAnswersLength(){
        // Returns 0 when there are no answers.
        int max = 0;
        for (String possibleAnswer : this.possibleAnswers) {
            if (possibleAnswer.length() > max){
                max = possibleAnswer.length();
            }
        }
        return max;
    }
}
