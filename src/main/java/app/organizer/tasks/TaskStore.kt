/*
 * Store typed to OrganizerTask; it adds nothing to the Store base class.
 */
package app.organizer.tasks

import app.storage.Store
import com.quarinor.organizer.ui.activity.organizer.OrganizerTask

class TaskStore() : Store<OrganizerTask>()
