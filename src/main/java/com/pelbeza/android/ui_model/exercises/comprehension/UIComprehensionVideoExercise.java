/*
 * Carries the content of a video-based comprehension exercise: a required video URL, description
 * and instruction, plus a content provider and title that may be null. The identifier, type and
 * instruction are handed to the UIExercise constructor and also kept in fields here. writeToParcel
 * and ParcelCreator move every field through a Parcel in one shared order, with the two
 * UIExpression values last, so changing one side means changing the other.
 */
package com.pelbeza.android.ui_model.exercises.comprehension;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.ui_model.exercises.UIExercise;
import com.pelbeza.android.ui_model.exercises.UIExerciseScoreValue;
import com.pelbeza.android.ui_model.exercises.UIExpression;

import kotlin.jvm.internal.Intrinsics;

public final class UIComprehensionVideoExercise extends UIExercise {
    public static final Parcelable.Creator<UIComprehensionVideoExercise> CREATOR;

    /**
     * contentProvider and title are not null-checked and may be null; the Parcel string calls pass
     * null through.
     */
    public final String contentProvider;
    public final UIExpression description;
    public final UIExpression instruction;
    public final String remoteId;
    public final String title;
    public final ComponentType type;
    public final String videoUrl;
    static
    {

        CREATOR = new UIComprehensionVideoExercise.ParcelCreator();
    }

    public UIComprehensionVideoExercise(String remoteId, ComponentType type,  String videoUrl,
                                        String contentProvider,
                                        String title, UIExpression description,UIExpression instruction)
    {
        super(remoteId, type, instruction);
        Intrinsics.checkNotNullParameter(remoteId, "remoteId");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(instruction, "instruction");
        this.remoteId = remoteId;
        this.type = type;
        this.videoUrl = videoUrl;
        this.contentProvider = contentProvider;
        this.title = title;
        this.description = description;
        this.instruction = instruction;
    }

    public final String getContentProvider() {
        return this.contentProvider;
    }

    public final UIExpression getDescription()
    {
        return this.description;
    }

    public final UIExpression getInstruction()
    {
        return this.instruction;
    }

    public UIExerciseScoreValue getUIExerciseScoreValue() {
        // Returns a fresh default-constructed score value on each call, independent of this
        // exercise's fields.
        return new UIExerciseScoreValue();
    }

    public final String getTitle() {
        return this.title;
    }

    public final ComponentType getType()
    {
        return this.type;
    }

    public final String getVideoUrl()
    {
        return this.videoUrl;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.remoteId);
        parcel.writeString(this.type.name());
        parcel.writeString(this.videoUrl);
        parcel.writeString(this.contentProvider);
        parcel.writeString(this.title);
        // description must be written before instruction, because the reader reads two
        // UIExpression values back to back and assigns the first one to description.
        parcel.writeParcelable(this.description, flags);
        parcel.writeParcelable(this.instruction, flags);
    }

    public static final class ParcelCreator
            implements Parcelable.Creator<UIComprehensionVideoExercise>
    {
        public final UIComprehensionVideoExercise createFromParcel(Parcel in)
        {
            Intrinsics.checkNotNullParameter(in, "in");
            // Reads id, type name, video URL, provider, title, description and instruction in
            // write order. Enum.valueOf throws if the type name is null or unknown, and both
            // expressions are loaded with this class's class loader.
            return new UIComprehensionVideoExercise(in.readString(), Enum.valueOf(ComponentType.class, in.readString()), in.readString(), in.readString(), in.readString(), (UIExpression)in.readParcelable(UIComprehensionVideoExercise.class.getClassLoader()),
                    (UIExpression)in.readParcelable(UIComprehensionVideoExercise.class.getClassLoader()));
        }

        public final UIComprehensionVideoExercise[] newArray(int size)
        {
            return new UIComprehensionVideoExercise[size];
        }
    }
}
