/*
 * Carries a correction result as three immutable values: daily goal points, a completed flag and
 * an optional interaction id. It is Parcelable so Android can pass it between components.
 * writeToParcel and CreatorImpl.createFromParcel must stay in step: points first, then the flag as
 * 0 or 1, then a presence marker followed by the id only when there is one.
 */
package com.pelbeza.android.ui_model.social;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class UiCorrectionResultData implements Parcelable {
    public static final Parcelable.Creator<UiCorrectionResultData> CREATOR = new CreatorImpl();
    public final int dailyGoalPoints;
    public final boolean hasCompletedDailyGoal;
    public final Integer interactionId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeInt(this.dailyGoalPoints);
        // The boolean is written as 1 or 0; reading treats any non-zero value as true.
        parcel.writeInt(this.hasCompletedDailyGoal ? 1 : 0);
        Integer num = this.interactionId;
        // A 1 marker comes before the id and a lone 0 stands for null, so null and an id of 0 stay
        // distinct: id 42 writes 1, 42, while null writes just 0.
        if (num != null) {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
            return;
        }
        parcel.writeInt(0);
    }

    public final Integer getInteractionId() {
        return this.interactionId;
    }

    public UiCorrectionResultData(int dailyGoalPoints, boolean hasCompletedDailyGoal, Integer interactionId) {
        this.dailyGoalPoints = dailyGoalPoints;
        this.hasCompletedDailyGoal = hasCompletedDailyGoal;
        this.interactionId = interactionId;
    }

    public final int getDailyGoalPoints() {
        return this.dailyGoalPoints;
    }

    public final boolean getHasCompletedDailyGoal() {
        return this.hasCompletedDailyGoal;
    }

    public static final class CreatorImpl implements Parcelable.Creator<UiCorrectionResultData> {
        @Override
        public UiCorrectionResultData createFromParcel(Parcel parcel) {
            Integer num;
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // Reads follow the write order field by field, because a parcel holds values by
            // position, not by name.
            int readInt = parcel.readInt();
            boolean completed = parcel.readInt() != 0;
            if (parcel.readInt() != 0) {
                num = Integer.valueOf(parcel.readInt());
            } else {
                num = null;
            }
            return new UiCorrectionResultData(readInt, completed, num);
        }

        @Override
        public UiCorrectionResultData[] newArray(int size) {
            return new UiCorrectionResultData[size];
        }
    }
}
