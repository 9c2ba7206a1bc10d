package com.pelbeza.android.api;

import com.google.gson.Gson;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds the API mappers and data sources as the app's graph does: each from its constructor,
 * sharing one instance of each class, the app's Gson and what is handed in.
 */
public final class Mappers {
    private final Map<Class<?>, Object> instances = new HashMap<>();

    public Mappers(Gson gson) {
        instances.put(Gson.class, gson);
        instances.put(GsonParser.class, new GsonParser(gson));
    }

    public <T> Mappers with(Class<T> type, T instance) {
        instances.put(type, instance);
        return this;
    }

    public <T> T get(Class<T> type) {
        Object instance = instances.get(type);
        if (instance == null) {
            Constructor<?> widest = type.getConstructors()[0];
            for (Constructor<?> constructor : type.getConstructors()) {
                if (constructor.getParameterCount() > widest.getParameterCount()) {
                    widest = constructor;
                }
            }
            Object[] arguments = new Object[widest.getParameterCount()];
            for (int i = 0; i < arguments.length; i++) {
                arguments[i] = get(widest.getParameterTypes()[i]);
            }
            try {
                instance = widest.newInstance(arguments);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(type.getName(), e);
            }
            instances.put(type, instance);
        }
        return type.cast(instance);
    }
}
