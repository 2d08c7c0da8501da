// Stand-in for Google Play Billing's internal ProxyBillingActivityV2 (the activity that hosts the
// external-offer dialog), under the names the app's ActivityCallback uses: the receiver that gets
// the dialog's response. Never started here, since the billing stand-in makes no purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    /** Receiver of the external-offer dialog's response code and extras. */
    public ResultReceiver catch__3;
}
