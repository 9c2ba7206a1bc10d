/*
 * Models a grammar tip shown as a table under a BB code title. The rows are
 * UIGrammarTipTableExample objects: the first row's strings serve as column headers and the rows
 * after it hold examples. shouldAddExtraHeader reports whether the second row has more cells than
 * there are headers. Like the plain tip, it returns a default score value.
 */
package com.pelbeza.android.androidcommon.ui.exercise;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spanned;

import com.pelbeza.android.androidcommon.util.StringsUtils;
import com.pelbeza.android.common.collections.CollectionUtils;
import com.pelbeza.android.common.course.enums.ComponentType;

import java.util.ArrayList;
import java.util.List;

public class UIGrammarTipTableExercise extends UIExercise {

    private final String title;
    private final ArrayList<UIGrammarTipTableExample> exampleList;

    public static final Creator<UIGrammarTipTableExercise> CREATOR =
            new Creator<UIGrammarTipTableExercise>() {
                @Override
                public UIGrammarTipTableExercise createFromParcel(Parcel source) {
                    return new UIGrammarTipTableExercise(source);
                }

                @Override
                public UIGrammarTipTableExercise[] newArray(int size) {
                    return new UIGrammarTipTableExercise[size];
                }
            };

    public UIGrammarTipTableExercise(String remoteId, ComponentType componentType, String title,
                                     ArrayList<UIGrammarTipTableExample> exampleList,
                                     UIExpression instructions) {
        super(remoteId, componentType, instructions);

        this.title = title;
        this.exampleList = exampleList;
    }

    protected UIGrammarTipTableExercise(Parcel in) {
        super(in);
        this.title = in.readString();
        // Must match writeToParcel: base fields, then the title, then the typed row list.
        this.exampleList = in.createTypedArrayList(UIGrammarTipTableExample.CREATOR);
    }

    @Override
    public UIExerciseScoreValue getUIExerciseScoreValue() {
        return new UIExerciseScoreValue();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeTypedList(this.exampleList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Spanned getTitle() {
        return StringsUtils.parseBBCodeToHtml(title);
    }

    public ArrayList<UIGrammarTipTableExample> getExampleList() {
        return exampleList;
    }

    /**
     * Returns the first row's full list, so exampleList must be non-empty.
     */
    public List<String> getHeaders() {
        return exampleList.get(0).getExamples();
    }

    /**
     * For example, a first row ["I","you"] and a second row ["go","went","gone"] give 2 < 3, so
     * the result is true. A second row with the same number of cells or fewer gives false.
     */
    public boolean shouldAddExtraHeader() {
        return hasHeadersAndExamples() && hasMoreExamplesThanHeaders();
    }

    /**
     * Requires at least two rows, so that get(1) in hasMoreExamplesThanHeaders is valid. Because
     * && short-circuits, the size checks run before getHeaders, so an empty list is never indexed.
     */
    private boolean hasHeadersAndExamples() {
        return CollectionUtils.isNotEmpty(getExampleList()) && getExampleList().size() > 1
                && CollectionUtils.isNotEmpty(getHeaders());
    }

    /**
     * Compares against the second row only; later rows are not checked.
     */
    private boolean hasMoreExamplesThanHeaders() {
        return getHeaders().size() < getExampleList().get(1).getExamples().size();
    }
}
