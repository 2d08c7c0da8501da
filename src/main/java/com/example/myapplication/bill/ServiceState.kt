/*
 * Two service states only, READY or ERROR, with nothing between.
 */
package com.example.myapplication.bill

enum class ServiceState {
    READY,
    ERROR
}
