/*
 * Five clarity grades, ordered from CLEAR through three BLUR levels to NOT_CLEAR.
 */
package com.quarinor.organizer.ui.activity.cleanup.opencv

enum class EClarity {
    CLEAR,
    BLUR300,
    BLUR50,
    BLUR15,
    NOT_CLEAR
}
