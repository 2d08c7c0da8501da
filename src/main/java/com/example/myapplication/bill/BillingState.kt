/*
 * Four billing states: INIT, PAID, NOT_PAID and ERROR.
 */
package com.example.myapplication.bill

enum class BillingState {
    INIT,
    PAID,
    NOT_PAID,
    ERROR
}
