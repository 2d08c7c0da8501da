// Stand-in for Firebase Analytics connector's internal event listener (firebase-analytics internals,
// not in the build); the app's app.firebase.EventBus only stores it. It carries nothing.
package com.google.firebase.analytics.connector;

public final class zza {
}
