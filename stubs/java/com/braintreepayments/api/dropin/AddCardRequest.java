/*
 * Stand-in for the Braintree drop-in UI's AddCardRequest: the authorization the add-card screen
 * is started with.
 */
package com.braintreepayments.api.dropin;

import android.os.Parcel;
import android.os.Parcelable;

public class AddCardRequest implements Parcelable {
    private String authorization;

    public AddCardRequest() {
    }

    public AddCardRequest authorization(String authorization) {
        this.authorization = authorization;
        return this;
    }

    public String getAuthorization() {
        return authorization;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(authorization);
    }

    public static final Creator<AddCardRequest> CREATOR = new Creator<AddCardRequest>() {
        @Override
        public AddCardRequest createFromParcel(Parcel in) {
            return new AddCardRequest().authorization(in.readString());
        }

        @Override
        public AddCardRequest[] newArray(int size) {
            return new AddCardRequest[size];
        }
    };
}
