package unnamed;

import android.app.RemoteInput;
import android.os.Build;
import android.os.Bundle;

import java.util.Set;

public final class RemoteInputCompat {
    public CharSequence[] choices;
    public boolean allowFreeFormInput;
    public CharSequence label;
    public String resultKey;
    public Set<String> allowedDataTypes;
    public int editChoicesBeforeSending;
    public Bundle extras;


    /**
     * allowedDataTypes is not copied onto the built RemoteInput. context must be non-null.
     */
    public static RemoteInput toRemoteInput(RemoteInputCompat context) {
        RemoteInput.Builder builder =  new RemoteInput.Builder(context.getResultKey())
                .setLabel(context.getLabel())
                .setChoices(context.getChoices())
                .setAllowFreeFormInput(context.getAllowFreeFormInput())
                .addExtras(context.getExtras());
        // setEditChoicesBeforeSending exists only from API 29; on older versions the value is
        // dropped.
        if (Build.VERSION.SDK_INT >= 29) {
            builder.setEditChoicesBeforeSending(context.getEditChoicesBeforeSending());
        }
        return builder.build();
    }

    public static RemoteInput[] toRemoteInputs(RemoteInputCompat[] context) {
        // A null array gives null rather than an empty array. Null elements fail inside
        // toRemoteInput.
        if (context == null) {
            return null;
        }
        RemoteInput[] remoteInputs = new RemoteInput[context.length];
        for (int i = 0; i < context.length; i++) {
            remoteInputs[i] = RemoteInputCompat.toRemoteInput(context[i]);
        }
        return remoteInputs;
    }

    /**
     * Returns whether the user can provide their own free-form response.
     */
    public boolean getAllowFreeFormInput() {
        return allowFreeFormInput;
    }

    /**
     * Returns the set of allowed data types.
     */
    public Set<String> getAllowedDataTypes() {
        return allowedDataTypes;
    }

    /**
     * Returns the choices to be displayed to the user.
     */
    public CharSequence[] getChoices() {
        return choices;
    }

    /**
     * Returns how the remote input can be directly edited by the user before sending it.
     */
    public int getEditChoicesBeforeSending() {
        return editChoicesBeforeSending;
    }

    /**
     * Returns the extras bundle.
     */
    public Bundle getExtras() {
        return extras;
    }

    /**
     * Returns the label to display when prompting the user for input.
     */
    public CharSequence getLabel() {
        return label;
    }

    /**
     * Returns whether this input accepts only data results.
     *
     * @return true if the RemoteInput accepts only data results, false otherwise
     */
    public boolean isDataOnly() {
        // Data-only means all three hold: no free-form input, null or empty choices, and at least
        // one allowed data type. For example, choices {} with types {"image/png"} gives true.
        return !getAllowFreeFormInput()
                && (getChoices() == null || getChoices().length == 0)
                && getAllowedDataTypes() != null && !getAllowedDataTypes().isEmpty();
    }

    /**
     * Returns the key used for the results.
     */
    public String getResultKey() {
        return resultKey;
    }
}
