/*
 * Adds an image link to an expression. Its parcel form is the parent's fields followed by the
 * link, so the parent must read and write first in both directions.
 */
package com.pelbeza.android.ui_model.exercises;

import android.os.Parcel;
import android.os.Parcelable;

public class UIExpressionWithImage extends UIExpression {
    public static final Parcelable.Creator<UIExpressionWithImage> CREATOR = new Parcelable.Creator<UIExpressionWithImage>() {
        @Override // android.os.Parcelable.Creator
        public UIExpressionWithImage createFromParcel(Parcel in) {
            return new UIExpressionWithImage(in);
        }

        @Override // android.os.Parcelable.Creator
        public UIExpressionWithImage[] newArray(int size) {
            return new UIExpressionWithImage[size];
        }
    };
    public final String imageUrl;

    public UIExpressionWithImage(Parcel in) {
        super(in);
        this.imageUrl = in.readString();
    }

    public UIExpressionWithImage(UIExpression uiExpression, String imageUrl) {
        // Only the three texts are copied from the given expression; the new object starts with an
        // empty alternative-texts list.
        super(uiExpression.getCourseLanguageText(), uiExpression.getInterfaceLanguageText(), uiExpression.getPhoneticText());
        this.imageUrl = imageUrl;
    }

    @Override // com.pelbeza.android.ui_model.exercises.UIExpression
    public int describeContents() {
        return 0;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    @Override // com.pelbeza.android.ui_model.exercises.UIExpression
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.imageUrl);
    }
}
