/*
 * Event carrying a BillingState, posted on EventBus by onBillingStateChanged.
 */
package app.billing.events

import com.example.myapplication.bill.BillingState

data class BillingStateEvent(val state: BillingState)
