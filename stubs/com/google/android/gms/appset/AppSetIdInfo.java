// Stand-in for Play services' App Set ID result (play-services-appset, not in the build); the app
// only names the type.
package com.google.android.gms.appset;

public class AppSetIdInfo {
}
