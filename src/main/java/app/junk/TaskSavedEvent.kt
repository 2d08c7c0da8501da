package app.junk

import com.quarinor.organizer.ui.activity.organizer.OrganizerTask

/**
 * Posted on the default EventBus after an organizer task is saved.
 */
class TaskSavedEvent(val task: OrganizerTask)
