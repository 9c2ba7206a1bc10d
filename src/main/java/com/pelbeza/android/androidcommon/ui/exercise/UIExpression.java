/*
 * Holds one immutable piece of exercise text in three forms (course language, interface language
 * and phonetic). It parcels them as three strings in that fixed order, and UIExpressionWithImage
 * extends the format by appending its image URL.
 */
package com.pelbeza.android.androidcommon.ui.exercise;

import android.os.Parcel;
import android.os.Parcelable;

public class UIExpression implements Parcelable {

    private final String courseLanguageText;
    private final String interfaceLanguageText;
    private final String phoneticText;

    /**
     * Uses empty strings rather than nulls, so every getter on a default expression returns "".
     */
    public UIExpression() {
        courseLanguageText = "";
        interfaceLanguageText = "";
        phoneticText = "";
    }

    public UIExpression(String courseLanguageText, String interfaceLanguageText, String phoneticText) {
        this.courseLanguageText = courseLanguageText;
        this.interfaceLanguageText = interfaceLanguageText;
        this.phoneticText = phoneticText;
    }

    /**
     * The read order must match writeToParcel, because the subclass reads its extra field
     * immediately after this constructor consumes the three strings.
     */
    protected UIExpression(Parcel in) {
        courseLanguageText = in.readString();
        interfaceLanguageText = in.readString();
        phoneticText = in.readString();
    }

    public static final Creator<UIExpression> CREATOR = new Creator<UIExpression>() {
        @Override
        public UIExpression createFromParcel(Parcel in) {
            return new UIExpression(in);
        }

        @Override
        public UIExpression[] newArray(int size) {
            return new UIExpression[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(courseLanguageText);
        dest.writeString(interfaceLanguageText);
        dest.writeString(phoneticText);
    }

    public String getCourseLanguageText() {
        return courseLanguageText;
    }

    public String getInterfaceLanguageText() {
        return interfaceLanguageText;
    }

    public String getPhoneticText() {
        return phoneticText;
    }
}
