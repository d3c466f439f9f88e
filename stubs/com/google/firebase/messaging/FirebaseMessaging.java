// Stand-in for Firebase Cloud Messaging: a random token that stays until it is deleted.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public class FirebaseMessaging {

    private static String token;

    public static FirebaseMessaging getInstance() {
        return new FirebaseMessaging();
    }

    /**
     * Never fails here, whereas Firebase's getToken task can fail, for example when offline.
     */
    public Task<String> getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return new Task<>(token, null);
    }

    public Task<Void> deleteToken() {
        token = null;
        return new Task<>(null, null);
    }
}
