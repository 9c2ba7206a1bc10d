/*
 * Builds a fill-the-gaps exercise from the dialogue scripts of the listen exercise. The
 * constructor splits each script's dialogue at [k]...[/k] markers into parts keyed by line,
 * collects the gap parts in reading order and tags each with its line and in-line index, then
 * builds a shuffled answer bank from the gaps' correct answers. The three steps must run in that
 * order: collectGaps reads partsByLine, and generateAnswers reads gaps. The UI moves a single
 * active gap around and fills in answers, while setPassed and the score compare each gap's user
 * answer with its text.
 */
package com.pelbeza.android.androidcommon.ui.exercise;

import android.os.Parcel;

import com.pelbeza.android.common.course.enums.ComponentType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UIDialogFillGapsExercise extends UIDialogueListenExercise {
    public static final Creator<UIDialogFillGapsExercise> CREATOR = new Creator<UIDialogFillGapsExercise>() {
        public UIDialogFillGapsExercise createFromParcel(Parcel parcel) {
            return new UIDialogFillGapsExercise(parcel);
        }

        public UIDialogFillGapsExercise[] newArray(int size) {
            return new UIDialogFillGapsExercise[size];
        }
    };
    /**
     * In a freshly built instance, these are the same gap objects held inside partsByLine, so an
     * answer set on a gap is visible in the parts of its line.
     */
    private ArrayList<UIDialogueFillGap> gaps;
    /**
     * Keyed by script index. TreeMap iterates values in ascending key order, which collectGaps
     * relies on to number lines.
     */
    private TreeMap<Integer, List<ScriptLinePart>> partsByLine;
    private ArrayList<String> answers;
    private boolean retryAllowed;

    public UIDialogFillGapsExercise(String id, ComponentType exerciseType, UIExpression instructionText, List<UIDialogueScript> scripts, UIExpression introductionText) {
        super(id, exerciseType, instructionText, scripts, introductionText);
        // splitScriptsIntoParts must run first, because collectGaps walks partsByLine and
        // generateAnswers walks gaps.
        splitScriptsIntoParts();
        collectGaps();
        generateAnswers();
        this.phonetics = true;
    }

    protected UIDialogFillGapsExercise(Parcel in) {
        super(in);
        this.gaps = in.createTypedArrayList(UIDialogueFillGap.CREATOR);
        this.answers = in.createStringArrayList();
        this.phonetics = in.readByte() != (byte) 0;
        // Unchecked cast of the TreeMap that writeToParcel wrote with writeSerializable.
        this.partsByLine = (TreeMap) in.readSerializable();
        this.retryAllowed = in.readByte() != (byte) 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.gaps);
        dest.writeStringList(this.answers);
        dest.writeByte((byte) (this.phonetics ? 1 : 0));
        dest.writeSerializable(this.partsByLine);
        dest.writeByte((byte) (this.retryAllowed ? 1 : 0));
    }

    /**
     * Fails on the first incorrect gap. An exercise with no gaps is marked passed.
     */
    public void setPassed() {
        for (UIDialogueFillGap gap : this.gaps) {
            if (!gap.isCorrect()) {
                setPassed(false);
                return;
            }
        }
        setPassed(true);
    }

    public void setCanBeRetried(boolean retryAllowed) {
        this.retryAllowed = retryAllowed;
    }

    public boolean canBeRetried() {
        return this.retryAllowed;
    }

    /**
     * Requires at least one gap, otherwise get(0) throws IndexOutOfBoundsException.
     */
    public void activateFirstGap() {
        ((UIDialogueFillGap) this.gaps.get(0)).setActive(true);
    }

    public boolean isAllGapsFilled() {
        for (UIDialogueFillGap gap : this.gaps) {
            if (!gap.isFilled()) {
                return false;
            }
        }
        return true;
    }

    private void collectGaps() {
        this.gaps = new ArrayList<>();
        int i = 0;
        for (List<ScriptLinePart> parts : this.partsByLine.values()) {
            int gapCount = 0;
            for (ScriptLinePart linePart : parts) {
                if (linePart instanceof UIDialogueFillGap) {
                    UIDialogueFillGap gap = (UIDialogueFillGap) linePart;
                    // For example, a line with two gaps numbers them 0 and 1. The line counter i
                    // also advances on lines without gaps, so it matches the partsByLine key.
                    gap.setIndexInLine(gapCount);
                    gap.setLineIndex(i);
                    this.gaps.add(gap);
                    gapCount++;
                }
            }
            i++;
        }
    }

    private void splitScriptsIntoParts() {
        this.partsByLine = new TreeMap<>();
        for (int i = 0; i < getScripts().size(); i++) {
            // Splits the course-language dialogue, which is the phonetic text when phonetics is
            // set at this point.
            this.partsByLine.put(i, splitLineIntoParts(((UIDialogueScript) getScripts().get(i)).getDialogue(false, this.phonetics)));
        }
    }

    private List<ScriptLinePart> splitLineIntoParts(String line) {
        List<ScriptLinePart> parts = new ArrayList<>();
        // Example: "I [k]like[/k] tea" splits into "I ", "like" and " tea", and the gap answers
        // are ["like"], so the middle piece becomes a gap. The match is by text, so any piece
        // equal to a gap answer becomes a gap.
        Iterator i = Arrays.asList(splitByGapMarkers(line)).iterator();
        List<String> gapAnswers = findGapAnswers(line);
        while (i.hasNext()) {
            String partStr = (String) i.next();
            if (gapAnswers.contains(partStr)) {
                parts.add(new UIDialogueFillGap(partStr));
            } else {
                parts.add(new ScriptLinePart(partStr));
            }
        }
        return parts;
    }

    private List<String> findGapAnswers(String input) {
        List<String> answers = new ArrayList<>();
        Matcher gapMatcher = gapPattern().matcher(input);
        while (gapMatcher.find()) {
            answers.add(gapMatcher.group());
        }
        return answers;
    }

    private String[] splitByGapMarkers(String input) {
        // Stripping a leading [k] first stops split from producing an empty first element:
        // "[k]Hi[/k] there" gives ["Hi", " there"]. String.split also drops trailing empty
        // strings, so a closing [/k] at the end adds nothing.
        return input.replaceFirst("^\\[k\\]", "").split("(\\[/k\\])|(\\[k\\])");
    }

    private Pattern gapPattern() {
        // The lookbehind and lookahead capture only the text between the markers. The reluctant
        // .+? keeps two gaps on one line separate, and an empty "[k][/k]" is not matched.
        return Pattern.compile("(?<=(\\[k\\])).+?(?=(\\[/k\\]))");
    }

    public List<ScriptLinePart> getPartsForLine(int line) {
        boolean showPhonetics = this.phonetics;
        // Returns null for a line index that has no entry.
        return (List) this.partsByLine.get(Integer.valueOf(line));
    }

    /**
     * Returns the first unfilled gap after the active one, wrapping past the end. Returns null
     * when no gap is active.
     */
    public UIDialogueFillGap getNextNotFilledGap() {
        for (int i = 0; i < this.gaps.size(); i++) {
            if (((UIDialogueFillGap) this.gaps.get(i)).isActive()) {
                return findNextUnfilledGap(i + 1);
            }
        }
        return null;
    }

    /**
     * The modulo wraps the search: with 3 gaps and the last one active, it starts at 3 % 3 = 0.
     * The loop ends only if at least one gap is unfilled.
     */
    private UIDialogueFillGap findNextUnfilledGap(int previousGapIndex) {
        int index = previousGapIndex % this.gaps.size();
        for (boolean filled = ((UIDialogueFillGap) this.gaps.get(index)).isFilled(); filled; filled = ((UIDialogueFillGap) this.gaps.get(index)).isFilled()) {
            index = (index + 1) % this.gaps.size();
        }
        return (UIDialogueFillGap) this.gaps.get(index);
    }

    public void generateAnswers() {
        this.answers = new ArrayList<>();
        for (UIDialogueFillGap gap : this.gaps) {
            this.answers.add(gap.getCorrectAnswer());
        }
        // The bank holds one entry per gap, in random order.
        Collections.shuffle(this.answers);
    }

    public List<String> getAvailableAnswers() {
        // Works on a copy. List.remove(Object) drops only the first match, so an answer that
        // appears twice stays available until both gaps using it are filled. A user answer not in
        // the bank removes nothing.
        List<String> availableAnswers = new ArrayList<>(this.answers);
        for (UIDialogueFillGap gap : this.gaps) {
            if (gap.isFilled()) {
                availableAnswers.remove(gap.getUserAnswer());
            }
        }
        return availableAnswers;
    }

    public UIDialogueFillGap getActiveGap() {
        for (UIDialogueFillGap gap : this.gaps) {
            if (gap.isActive()) {
                return gap;
            }
        }
        return null;
    }

    public void setActiveGap(UIDialogueFillGap activeGap) {
        for (UIDialogueFillGap gap : this.gaps) {
            // Equality is by line and in-line index, so a gap equal by position to activeGap
            // becomes active even when it is a different object.
            if (gap.equals(activeGap)) {
                gap.setActive(true);
            } else {
                gap.setActive(false);
            }
        }
    }

    public UIExerciseScoreValue getUIExerciseScoreValue() {
        // All-or-nothing scoring: 1 of 1 only when every gap is correct, otherwise 0 of 1.
        return new UIExerciseScoreValue(getCorrectAnswerCount() == getTotalAnswerCount() ? 1 : 0, 1);
    }

    private int getCorrectAnswerCount() {
        int count = 0;
        for (UIDialogueFillGap gap : this.gaps) {
            if (gap.isCorrect()) {
                count++;
            }
        }
        return count;
    }

    private int getTotalAnswerCount() {
        return this.gaps.size();
    }

    public int describeContents() {
        return 0;
    }
}
