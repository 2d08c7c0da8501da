/*
 * Implements many small callbacks as one Function1, selected by index. Most cases only cast the
 * argument, which throws ClassCastException on the wrong type, and then return Unit. A few cases
 * log an analytics event, build a SimilarGroupNodeProvider, return an item's display name or
 * return a Boolean.
 */
package app.splash

import android.app.Dialog
import app.adapter3.FileItem
import app.adapter3.FileTreeAdapter
import app.adapter3.SimilarGroupNodeProvider
import app.clean2.AppUtils2
import app.cleaner.AppJunkItem
import app.cleanup.OptHistoryBean
import app.model.similar.ImageItem

class CallbackFunction(val index: Int) : Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? {
        when (index) {
            0 -> {
                it as Dialog
                AppUtils2.logAnalyticsEvent("lang", "name", "quit_cancel")
            }
            1 -> it as Boolean
            2 -> {
                it as Dialog
                AppUtils2.logAnalyticsEvent("lang_opt", "name", "quit_cancel")
            }
            3 -> it as Boolean
            4 -> it as Dialog
            5 -> it as String
            6 -> it as OptHistoryBean
            7 -> return SimilarGroupNodeProvider(it as FileTreeAdapter)
            8 -> return (it as AppJunkItem).obj.getDisplayName()
            9 -> it as Dialog
            10 -> it as Dialog
            11 -> it as Dialog
            12 -> it as Dialog
            13 -> it as Dialog
            14 -> it as String
            // Returns true only for a null argument and false for any other value.
            15 -> return it == null
            16 -> it as Dialog
            17 -> {
                it as FileItem
                return true
            }

            else -> {
                // Every index above 17 lands here and returns true once the argument casts to
                // ImageItem.
                it as ImageItem
                return true
            }
        }
        return Unit
    }
}
