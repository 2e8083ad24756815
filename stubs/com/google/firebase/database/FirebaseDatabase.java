package com.google.firebase.database;

/**
 * Stand-in for the Firebase Realtime Database. No database server is reachable here: its data is
 * the JSON file named by the system property "firebase.database.json" (see DatabaseReference).
 */
public class FirebaseDatabase {

    private static FirebaseDatabase instance;
    private boolean persistenceEnabled;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /**
     * Flag unused here, unlike Firebase's disk caching.
     */
    public void setPersistenceEnabled(boolean enabled) {
        persistenceEnabled = enabled;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(new String[0]);
    }
}
