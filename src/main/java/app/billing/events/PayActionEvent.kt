/*
 * EventBus payload pairing a product id with a numeric purchase action code.
 */
package app.billing.events

data class PayActionEvent(val product: String, val action: Int)
