// Stand-in for Firebase A/B Testing's component registrar: its component factory, called by
// DispatchCallback kind 6, builds nothing here.
package com.google.firebase.abt.component;

import app.firebase.ContainerProvider;

public class AbtRegistrar {
    public static Object if__4(ContainerProvider container) {
        return null;
    }
}
