// Stand-in for Google Mobile Ads' AdActivity, the screen that full-screen ads show in.
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}
