/*
 * Adds an image URL to an expression: the text parts are copied from a given expression, and the
 * URL is parcelled after the parent's three strings.
 */
package com.pelbeza.android.androidcommon.ui.exercise;

import android.os.Parcel;

public class UIExpressionWithImage extends UIExpression {

    private final String imageUrl;

    /**
     * Takes the three text values from expression, so expression must not be null.
     */
    public UIExpressionWithImage(UIExpression expression, String imageUrl) {
        super(expression.getCourseLanguageText(), expression.getInterfaceLanguageText(), expression.getPhoneticText());
        this.imageUrl = imageUrl;
    }

    /**
     * super(in) consumes the three text strings first, which leaves the URL as the next value and
     * mirrors writeToParcel.
     */
    protected UIExpressionWithImage(Parcel in) {
        super(in);
        imageUrl = in.readString();
    }

    public static final Creator<UIExpressionWithImage> CREATOR = new Creator<UIExpressionWithImage>() {
        @Override
        public UIExpressionWithImage createFromParcel(Parcel in) {
            return new UIExpressionWithImage(in);
        }

        @Override
        public UIExpressionWithImage[] newArray(int size) {
            return new UIExpressionWithImage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(imageUrl);
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
