/*
 * Models an exercise made of several gap tables that share one pool of choices. Each table stores
 * the user's pick, and pass status is derived from the tables rather than from the inherited flag.
 * The tables, the choices and a finished flag are parcelled after the base fields.
 */
package com.pelbeza.android.androidcommon.ui.exercise;

import android.os.Parcel;

import com.pelbeza.android.common.course.enums.ComponentType;

import java.util.ArrayList;
import java.util.List;

public class UIGrammarGapsMultiTableExercise extends UIExercise {

    /**
     * Stored as passed in and changed in place by setUserChoice.
     */
    private final List<UIGrammarGapsTable> tables;
    private final List<String> choices;
    private boolean finished;

    public UIGrammarGapsMultiTableExercise(String id, ComponentType componentType,
                                           List<UIGrammarGapsTable> tables,
                                           List<String> choices, UIExpression expression) {
        super(id, componentType, expression);
        this.tables = tables;
        this.choices = choices;
    }

    protected UIGrammarGapsMultiTableExercise(Parcel in) {
        super(in);
        tables = in.createTypedArrayList(UIGrammarGapsTable.CREATOR);
        choices = in.createStringArrayList();
        // finished is written as 1 or 0, and only 1 reads back as true.
        finished = in.readByte() == 1;
    }

    public static final Creator<UIGrammarGapsMultiTableExercise> CREATOR = new Creator<UIGrammarGapsMultiTableExercise>() {
        @Override
        public UIGrammarGapsMultiTableExercise createFromParcel(Parcel in) {
            return new UIGrammarGapsMultiTableExercise(in);
        }

        @Override
        public UIGrammarGapsMultiTableExercise[] newArray(int size) {
            return new UIGrammarGapsMultiTableExercise[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(tables);
        dest.writeStringList(choices);
        dest.writeByte((byte) (finished ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Passes only when every table's answer is correct, and an empty table list passes. The passed
     * field set through setPassed is ignored here.
     */
    @Override
    public boolean isPassed() {
        for (UIGrammarGapsTable table : tables) {
            if (!table.isUserAnswerCorrect()) {
                return false;
            }
        }
        return true;
    }

    public List<UIGrammarGapsTable> getTables() {
        return tables;
    }

    /**
     * Returns a copy of the stored choices without the answered values; the stored list is left
     * as it is, so a changed answer offers its old value again. removeAll drops every equal entry.
     */
    public List<String> getPossibleUserChoices() {
        List<String> selectedValues = new ArrayList<>();
        // hasUserAnswered skips null or blank choices, so they remove nothing from the pool.
        for (UIGrammarGapsTable table : tables) {
            if (table.hasUserAnswered()) {
                selectedValues.add(table.getUserChoice());
            }
        }
        List<String> possibleChoices = new ArrayList<>(choices);
        possibleChoices.removeAll(selectedValues);
        return possibleChoices;
    }

    /**
     * index selects a table in list order, and List.get throws for an index outside the list.
     */
    public void setUserChoice(String userChoice, int index) {
        tables.get(index).setUserChoice(userChoice);
    }

    /**
     * True for the final index and for anything beyond it. With 3 tables, an index of 2 or more
     * returns true; with no tables, every index from -1 up does.
     */
    public boolean isShowingLastTable(int tableIndex) {
        return tableIndex >= tables.size() - 1;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

}
