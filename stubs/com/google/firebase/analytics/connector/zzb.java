// Stand-in for Firebase Analytics connector's internal event key (firebase-analytics internals,
// not in the build); the app's app.firebase.EventBus only uses it as a map key. It carries nothing.
package com.google.firebase.analytics.connector;

public final class zzb {
}
