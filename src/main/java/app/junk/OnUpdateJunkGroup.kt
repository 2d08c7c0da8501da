/*
 * Immutable event payload carrying one AppJunkGroup that was updated.
 */
package app.junk

import app.cleaner.AppJunkGroup

data class OnUpdateJunkGroup(val group: AppJunkGroup)
