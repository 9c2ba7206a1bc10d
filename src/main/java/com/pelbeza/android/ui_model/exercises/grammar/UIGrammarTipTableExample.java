/*
 * Holds one row of a grammar tip table as a list of cell strings. It is passed between Android
 * components as a Parcelable whose only content is that list.
 */
package com.pelbeza.android.ui_model.exercises.grammar;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class UIGrammarTipTableExample implements Parcelable {
    public static final Creator<UIGrammarTipTableExample> CREATOR = new Creator<UIGrammarTipTableExample>() {
        @Override
        public UIGrammarTipTableExample createFromParcel(Parcel parcel) {
            return new UIGrammarTipTableExample(parcel);
        }
        
        @Override
        public UIGrammarTipTableExample[] newArray(int size) {
            return new UIGrammarTipTableExample[size];
        }
    };
    public final ArrayList<String> examples;
    
    /**
     * Reads the list in the form writeToParcel writes it. CREATOR uses this constructor to rebuild
     * the row.
     */
    public UIGrammarTipTableExample(Parcel parcel) {
        this.examples = parcel.createStringArrayList();
    }
    
    public UIGrammarTipTableExample(ArrayList<String> examples) {
        this.examples = examples;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    public ArrayList<String> getExamples() {
        return this.examples;
    }
    
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringList(this.examples);
    }
}
