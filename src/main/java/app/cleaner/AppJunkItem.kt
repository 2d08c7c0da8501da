/*
 * Pairs a clean object with an integer junk type for display.
 */
package app.cleaner

import app.clean.CleanObject

data class AppJunkItem(val junkType: Int, val obj: CleanObject) {
    override fun toString(): String {
        return "AppJunkObject(junkType=$junkType, obj=$obj)"
    }
}
