// Stand-in for Firebase Installations' component registrar: its component factory, called by
// DispatchCallback kind 15, builds nothing here.
package com.google.firebase.installations;

import app.firebase.ContainerProvider;

public class FirebaseInstallationsRegistrar {
    public static Object if__4(ContainerProvider container) {
        return null;
    }
}
