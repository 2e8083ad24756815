package com.google.firebase.database;

import org.json.JSONObject;

/** Stand-in for a Firebase snapshot: one value of the JSON data, or null where nothing is. */
public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value == JSONObject.NULL ? null : value;
    }

    public DataSnapshot child(String name) {
        return new DataSnapshot(value instanceof JSONObject ? ((JSONObject) value).opt(name) : null);
    }

    public <T> T getValue(Class<T> type) {
        // Only casts: Firebase converts numbers and maps to classes, but here a small JSON number
        // is an Integer.
        return type.cast(value);
    }
}
