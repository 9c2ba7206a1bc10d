/*
 * Carries the content of a text-based comprehension exercise: a required body text, template and
 * instruction, plus an image URL, audio URL, content provider and title that may be null. The
 * identifier, component type and instruction go to the UIExercise constructor and are also kept in
 * this class's own final fields. Instances move through Android Parcels: writeToParcel writes each
 * field in one fixed order and ParcelCreator reads them back in that same order, so the two must
 * be changed together.
 */
package com.pelbeza.android.ui_model.exercises.comprehension;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.ui_model.exercises.UIExercise;
import com.pelbeza.android.ui_model.exercises.UIExerciseScoreValue;
import com.pelbeza.android.ui_model.exercises.UIExpression;

import kotlin.jvm.internal.Intrinsics;

public final class UIComprehensionTextExercise extends UIExercise {
    /**
     * Android looks up this static field by name to rebuild instances from a Parcel; the static
     * block below sets it.
     */
    public static final Parcelable.Creator<UIComprehensionTextExercise> CREATOR;

    /**
     * Like imageUrl, contentProvider and title, this field has no null check, so it may be null;
     * Parcel.writeString and readString carry null through unchanged.
     */
    public final String audioUrl;
    public final String contentProvider;
    public final UIExpression instruction;
    public final String imageUrl;
    public final String remoteId;
    public final String text;
    public final ComprehensionTextTemplates template;
    public final String title;
    public final ComponentType type;
    static
    {

        CREATOR = new UIComprehensionTextExercise.ParcelCreator();
    }

    public UIComprehensionTextExercise(String remoteId, ComponentType type, String imageUrl, String audioUrl,ComprehensionTextTemplates template,
                                       String contentProvider,String title,String text, UIExpression instruction)
    {
        super(remoteId, type, instruction);
        Intrinsics.checkNotNullParameter(remoteId, "remoteId");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(template, "template");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(instruction, "instruction");
        this.remoteId = remoteId;
        this.type = type;
        this.imageUrl = imageUrl;
        this.audioUrl = audioUrl;
        this.template = template;
        this.contentProvider = contentProvider;
        this.title = title;
        this.text = text;
        this.instruction = instruction;
    }

    public final String getAudioUrl() {
        return this.audioUrl;
    }

    public final String getContentProvider() {
        return this.contentProvider;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final UIExpression getInstruction()
    {
        return this.instruction;
    }

    /**
     * Builds a new default-constructed score value on each call; none of this exercise's fields
     * feed into it.
     */
    public UIExerciseScoreValue getUIExerciseScoreValue() {
        return new UIExerciseScoreValue();
    }

    public final ComprehensionTextTemplates getTemplate()
    {
        return this.template;
    }

    public final String getText()
    {
        return this.text;
    }

    public final String getTitle() {
        return this.title;
    }

    public final ComponentType getType()
    {
        return this.type;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.remoteId);
        // Enums travel as their constant names; the reader turns them back with Enum.valueOf,
        // which throws IllegalArgumentException for a name with no matching constant.
        parcel.writeString(this.type.name());
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.audioUrl);
        parcel.writeString(this.template.name());
        parcel.writeString(this.contentProvider);
        parcel.writeString(this.title);
        parcel.writeString(this.text);
        parcel.writeParcelable(this.instruction, flags);
    }

    public static final class ParcelCreator
            implements Parcelable.Creator<UIComprehensionTextExercise>
    {
        public final UIComprehensionTextExercise createFromParcel(Parcel in)
        {
            Intrinsics.checkNotNullParameter(in, "in");
            // Reads in exactly the order writeToParcel wrote: id, type name, image, audio,
            // template name, provider, title, text, instruction. A null type or template name
            // makes Enum.valueOf throw, and a null text fails the constructor's null check.
            return new UIComprehensionTextExercise(in.readString(), Enum.valueOf(ComponentType.class, in.readString()), in.readString(), in.readString(), Enum.valueOf(ComprehensionTextTemplates.class,
                    in.readString()), in.readString(), in.readString(), in.readString(), (UIExpression)in.readParcelable(UIComprehensionTextExercise.class.getClassLoader()));
        }

        public final UIComprehensionTextExercise[] newArray(int size)
        {
            return new UIComprehensionTextExercise[size];
        }
    }
}
