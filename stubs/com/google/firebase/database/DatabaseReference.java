package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

/**
 * Stand-in for a Firebase database path. A listener gets the snapshot at this path on the main
 * looper, read then from the JSON file named by the system property "firebase.database.json". With
 * no file named it gets nothing, as while offline; a file that can't be read or parsed cancels it.
 */
public class DatabaseReference {

    public static final String DATA_FILE_PROPERTY = "firebase.database.json";

    private final String[] path;

    DatabaseReference(String[] path) {
        this.path = path;
    }

    public DatabaseReference child(String name) {
        String[] childPath = Arrays.copyOf(path, path.length + 1);
        childPath[path.length] = name;
        return new DatabaseReference(childPath);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        // Delivers once. Firebase keeps calling back on each change until the listener is removed.
        new Handler(Looper.getMainLooper()).post(() -> deliver(listener));
        return listener;
    }

    private void deliver(ValueEventListener listener) {
        String file = System.getProperty(DATA_FILE_PROPERTY);
        if (file == null) {
            return;
        }
        try {
            DataSnapshot snapshot = new DataSnapshot(new JSONObject(
                    new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)));
            for (String name : path) {
                snapshot = snapshot.child(name);
            }
            listener.onDataChange(snapshot);
        } catch (IOException | JSONException e) {
            listener.onCancelled(new DatabaseError(e.toString()));
        }
    }
}
