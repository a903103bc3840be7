/*
 * Stand-in for Firebase's FirebaseApp (com.google.firebase:firebase-common), which the app
 * initialises at start. The real one needs Google's project configuration and servers; this one
 * holds nothing. Written from the app's calls.
 */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    public static FirebaseApp initializeApp(Context context) {
        return new FirebaseApp();
    }
}
