/*
 * Immutable event payload carrying one OrganizerTask whose state changed.
 */
package app.junk

import com.quarinor.organizer.ui.activity.organizer.OrganizerTask

data class OnTaskStateChanged(val task: OrganizerTask)
