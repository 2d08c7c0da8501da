// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), which can't be had here:
// nothing is fetched and the app sets no defaults, so a string reads as the type default "".
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        return "";
    }
}
