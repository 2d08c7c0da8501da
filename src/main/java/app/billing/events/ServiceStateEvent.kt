/*
 * EventBus payload carrying a ServiceState, posted when billing setup first reports ERROR.
 */
package app.billing.events

import com.example.myapplication.bill.ServiceState

data class ServiceStateEvent(val state: ServiceState)
