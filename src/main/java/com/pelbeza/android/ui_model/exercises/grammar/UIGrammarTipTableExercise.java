/*
 * Holds a grammar tip table: a BBCode title and a list of rows, where row 0 is the header row and
 * later rows are examples. hasHeadersAndExamples and shouldAddExtraHeader inspect those rows to
 * decide whether the screen needs an extra header cell. The Parcel constructor reads the parent's
 * part, then the title, then the rows, which is the order writeToParcel writes them.
 */
package com.pelbeza.android.ui_model.exercises.grammar;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spanned;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.ui_model.exercises.UIExercise;
import com.pelbeza.android.ui_model.exercises.UIExerciseScoreValue;
import com.pelbeza.android.ui_model.exercises.UIExpression;

import java.util.ArrayList;
import java.util.List;

import com.pelbeza.android.common.collections.CollectionUtils;
import com.pelbeza.android.androidcommon.util.StringsUtils;

public class UIGrammarTipTableExercise extends UIExercise {
    public static final Parcelable.Creator<UIGrammarTipTableExercise> CREATOR = new Parcelable.Creator<UIGrammarTipTableExercise>() {
        @Override
        public UIGrammarTipTableExercise createFromParcel(Parcel parcel) {
            return new UIGrammarTipTableExercise(parcel);
        }
        
        @Override
        public UIGrammarTipTableExercise[] newArray(int size) {
            return new UIGrammarTipTableExercise[size];
        }
    };
    public final ArrayList<UIGrammarTipTableExample> exampleList;
    public final String title;
    
    public UIGrammarTipTableExercise(Parcel parcel) {
        super(parcel);
        this.title = parcel.readString();
        this.exampleList = parcel.createTypedArrayList(UIGrammarTipTableExample.CREATOR);
    }
    
    public UIGrammarTipTableExercise(String exerciseId, ComponentType componentType, String title, ArrayList<UIGrammarTipTableExample> exampleList, UIExpression instructionExpressions) {
        super(exerciseId, componentType, instructionExpressions);
        this.title = title;
        this.exampleList = exampleList;
    }
    
    public final boolean hasHeadersAndExamples() {
        // The size check comes first: getHeaders reads row 0 and hasFewerHeadersThanExamples row 1.
        return CollectionUtils.isNotEmpty(getExampleList()) && getExampleList().size() > 1
                && CollectionUtils.isNotEmpty(getHeaders());
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * Needs at least two rows, or get(1) throws. It compares the header count with the number of
     * cells in the first example row.
     */
    public final boolean hasFewerHeadersThanExamples() {
        return getHeaders().size() < ((UIGrammarTipTableExample) getExampleList().get(1)).getExamples().size();
    }
    
    public ArrayList<UIGrammarTipTableExample> getExampleList() {
        return this.exampleList;
    }
    
    /**
     * Needs at least one row, because row 0 is taken as the header row.
     */
    public List<String> getHeaders() {
        return ((UIGrammarTipTableExample) this.exampleList.get(0)).getExamples();
    }
    
    public Spanned getTitle() {
        return StringsUtils.parseBBCodeToHtml(this.title);
    }
    
    @Override
    public UIExerciseScoreValue getUIExerciseScoreValue() {
        // A tip table is not scored, so a new default score value is returned each time.
        return new UIExerciseScoreValue();
    }
    
    @Override
    public boolean hasPhonetics() {
        return false;
    }
    
    /**
     * The && short-circuits, so the row count is checked before row 1 is read. For example,
     * headers [Singular, Plural] and row 1 [I, am, we are] give 2 < 3, which is true.
     */
    public boolean shouldAddExtraHeader() {
        return hasHeadersAndExamples() && hasFewerHeadersThanExamples();
    }
    
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.title);
        parcel.writeTypedList(this.exampleList);
    }
}
