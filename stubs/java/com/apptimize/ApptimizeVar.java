// Stand-in for the Apptimize SDK's dynamic variable (com.apptimize): see Apptimize. With no
// experiment server a variable keeps the default it was created with.
package com.apptimize;

import java.util.List;

public final class ApptimizeVar<T> {
    private final String name;
    private final T defaultValue;

    private ApptimizeVar(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public static ApptimizeVar<Integer> createInteger(String name, Integer defaultValue) {
        return new ApptimizeVar<>(name, defaultValue);
    }

    public static ApptimizeVar<List<String>> createListOfStrings(String name, List<String> defaultValue) {
        return new ApptimizeVar<>(name, defaultValue);
    }

    public T value() {
        return defaultValue;
    }
}
