/*
 * Immutable, parcelable record of a user's login choices: registration state, registration type,
 * email, phone and country, all required to be non-null. writeToParcel stores the three enums by
 * name and the two strings in a fixed order, and Creator reads them back in that same order,
 * rebuilding the enums with Enum.valueOf. Reordering either side alone would mix up fields on
 * read.
 */
package com.pelbeza.android.ui_model.onboarding;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class UiUserLoginData implements Parcelable {
    public static final Parcelable.Creator<UiUserLoginData> CREATOR = new Creator();
    public final UiCountry country;
    public final String email;
    public final String phone;
    public final UiRegistrationState registerState;
    public final UiRegistrationType registerType;

    public static final class Creator implements android.os.Parcelable.Creator<UiUserLoginData> {
        public final UiUserLoginData createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Java evaluates the arguments left to right, matching the write order: state, type,
            // email, phone, country. Enum.valueOf throws for a stored name that no longer exists
            // or is null, and a null string fails the constructor's email or phone check.
            return new UiUserLoginData((UiRegistrationState) Enum.valueOf(UiRegistrationState.class, in.readString()), (UiRegistrationType) Enum.valueOf(UiRegistrationType.class, in.readString()), in.readString(), in.readString(), (UiCountry) Enum.valueOf(UiCountry.class, in.readString()));
        }

        public final UiUserLoginData[] newArray(int size) {
            return new UiUserLoginData[size];
        }
    }

    /**
     * The Intrinsics checks throw at once on any null argument, so email and phone must be
     * non-null strings, though they may be empty.
     */
    public UiUserLoginData(UiRegistrationState registerState, UiRegistrationType registerType, String email, String phone, UiCountry country) {
        Intrinsics.checkNotNullParameter(registerState, "registerState");
        Intrinsics.checkNotNullParameter(registerType, "registerType");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(country, "country");
        this.registerState = registerState;
        this.registerType = registerType;
        this.email = email;
        this.phone = phone;
        this.country = country;
    }

    public final UiRegistrationState getRegisterState() {
        return this.registerState;
    }

    public final UiRegistrationType getRegisterType() {
        return this.registerType;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final UiCountry getCountry() {
        return this.country;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Enums are written by name(), not ordinal, so reordering constants keeps old parcels
        // readable, while renaming one breaks createFromParcel.
        parcel.writeString(this.registerState.name());
        parcel.writeString(this.registerType.name());
        parcel.writeString(this.email);
        parcel.writeString(this.phone);
        parcel.writeString(this.country.name());
    }
}
