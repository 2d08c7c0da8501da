// Stand-in for an internal class of Google Play Billing: a pending service connection whose
// timeout runnable (TaskRunner kind 14) drops the connection and answers the setup listener.
// Only the members that kind calls.
package com.android.billingclient.api;

public class static__2 {
    public final Connection this__2;
    private final BillingClientStateListener listener;

    public static__2(Connection connection, BillingClientStateListener listener) {
        this.this__2 = connection;
        this.listener = listener;
    }

    /** Hands the setup answer to the listener. */
    public void if__4(BillingResult result) {
        listener.onBillingSetupFinished(result);
    }

    /** The client side of the connection: its state, and a log of failed calls. */
    public static class Connection {
        public int state;

        public void throw__3(int state) {
            this.state = state;
        }

        /** Logs a failed call (reason, call type, answer); the stand-in keeps no log. */
        public void switch__3(int reason, int callType, BillingResult result) {
        }
    }
}
