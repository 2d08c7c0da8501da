/*
 * Pairs a PhotoFile with its chosen MediaAction; @Keep preserves it through code shrinking.
 */
package com.quarinor.organizer.ui.activity.organizer

import androidx.annotation.Keep
import app.organizer.tasks.PhotoFile

@Keep
class TaskAction(val photo: PhotoFile, val action: MediaAction)
