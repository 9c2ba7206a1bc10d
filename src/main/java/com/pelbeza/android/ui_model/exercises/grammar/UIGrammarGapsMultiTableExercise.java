/*
 * Holds a grammar exercise made of several gap tables that share one pool of answer options, and
 * decides whether it is passed. The UI stores each table's answer through setUserChoice by table
 * index. getPossibleUserChoices gives the options not yet used, and isPassed checks every table
 * with isUserAnswerCorrect. The finished flag is extra state set by the caller and carried through
 * parcelling with the tables and options.
 */
package com.pelbeza.android.ui_model.exercises.grammar;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.ui_model.exercises.UIExercise;
import com.pelbeza.android.ui_model.exercises.UIExpression;

import java.util.ArrayList;
import java.util.List;

public class UIGrammarGapsMultiTableExercise extends UIExercise {

    public static final Parcelable.Creator<UIGrammarGapsMultiTableExercise> CREATOR = new Parcelable.Creator<UIGrammarGapsMultiTableExercise>() {
        public UIGrammarGapsMultiTableExercise createFromParcel(Parcel in) {
            return new UIGrammarGapsMultiTableExercise(in);
        }

        public UIGrammarGapsMultiTableExercise[] newArray(int size) {
            return new UIGrammarGapsMultiTableExercise[size];
        }
    };
    public final List<UIGrammarGapsTable> tables;
    public final List<String> possibleChoices;
    /**
     * The main constructor leaves this false; only setFinished and the Parcel constructor change
     * it.
     */
    public boolean finished;

    public UIGrammarGapsMultiTableExercise(String remoteId, ComponentType componentType,
            List<UIGrammarGapsTable> tables, List<String> possibleChoices,
            UIExpression instructions) {
        super(remoteId, componentType, instructions);
        this.tables = tables;
        this.possibleChoices = possibleChoices;
    }

    @Override
    public boolean isPassed() {
        // Passes only if every table is right, so an empty table list passes at once.
        for (UIGrammarGapsTable table : tables) {
            if (!table.isUserAnswerCorrect()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns a copy of possibleChoices without the options already chosen in any table;
     * possibleChoices itself is left as it is, so a changed answer offers its old option again.
     */
    public List<String> getPossibleUserChoices() {
        List<String> userChosenOptions = new ArrayList<>();

        for (UIGrammarGapsTable table : tables) {
            if (table.hasUserAnswered()) {
                userChosenOptions.add(table.getUserChoice());
            }
        }

        List<String> remainingChoices = new ArrayList<>(possibleChoices);
        // removeAll drops every copy of a chosen option, so duplicates in possibleChoices all
        // vanish; with options [a, b, c] and one table answered b, the result is [a, c].
        remainingChoices.removeAll(userChosenOptions);

        return remainingChoices;
    }

    public void setUserChoice(String choice, int position) {
        // position is a table index and must lie in 0..tables.size()-1, otherwise List.get throws.
        tables.get(position).setUserChoice(choice);
    }

    public List<UIGrammarGapsTable> getTables() {
        return tables;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // After the superclass data the order must match the Parcel constructor: tables, options,
        // then finished as one byte.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(tables);
        dest.writeStringList(possibleChoices);
        dest.writeByte((byte) (finished ? 1 : 0));
    }

    public UIGrammarGapsMultiTableExercise(Parcel in) {
        super(in);
        tables = in.createTypedArrayList(UIGrammarGapsTable.CREATOR);
        possibleChoices = in.createStringArrayList();
        finished = in.readByte() == 1;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public boolean isShowingLastTable(int position) {
        // True for the last index and anything past it: with three tables, positions 2 and 3 give
        // true, and with no tables every non-negative position does.
        return position >= (tables.size() - 1);
    }
}
