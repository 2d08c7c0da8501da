// Stand-in for an AppsFlyer SDK internal class, which can't be had here: DispatchTask kind 5 only
// passes it along.
package com.appsflyer.internal;

public class AFi1aSDK {
}
