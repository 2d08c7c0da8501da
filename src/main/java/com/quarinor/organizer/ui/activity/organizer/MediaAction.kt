/*
 * Holds one action name and an optional parameter, kept through code shrinking.
 */
package com.quarinor.organizer.ui.activity.organizer

import androidx.annotation.Keep

@Keep
data class MediaAction(
    var action: String,
    var param: String? = null
)
