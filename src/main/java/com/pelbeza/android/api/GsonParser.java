/*
 * Turns any object into a JSON string using the injected Gson.
 */
package com.pelbeza.android.api;

import com.google.gson.Gson;

public class GsonParser {

    private final Gson mGson;

    public GsonParser(Gson gson) {
        mGson = gson;
    }

    public String toJson(Object object) {
        return mGson.toJson(object);
    }
}
