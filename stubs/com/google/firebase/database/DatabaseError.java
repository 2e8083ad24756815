package com.google.firebase.database;

/** Stand-in for a Firebase read error. */
public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }
}
