/*
 * Listens to a checkbox for one junk item: when the user toggles it, adds or removes the item's
 * display name in the activity's junk group, then passes the item and new state to the callback's
 * two-argument function.
 */
package app.cleaner

import android.widget.CompoundButton
import com.google.android.material.internal.break__2
import com.quarinor.organizer.ui.activity.deepclean.AppCleanerDetailActivity

class JunkCheckListener(
    private val lifecycleOwner: AppCleanerDetailActivity,
    private val item: AppJunkItem,
    private val callback: break__2,
    private val flag: Int,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (flag) {
            0 -> {
                // isPressed is true only during a touch, so checked changes made in code, such as
                // on rebinding a row, leave the group and callback untouched.
                if (buttonView.isPressed) {
                    if (isChecked)
                        lifecycleOwner.junkGroup.select(item.obj.getDisplayName())
                    else
                        lifecycleOwner.junkGroup.deselect(item.obj.getDisplayName())

                    (callback.try__3 as (Any?, Any?) -> Any?).invoke(item, isChecked)
                }
            }

            else -> {
                if (buttonView.isPressed) {
                    if (isChecked)
                        lifecycleOwner.junkGroup.select(item.obj.getDisplayName())
                    else
                        lifecycleOwner.junkGroup.deselect(item.obj.getDisplayName())

                    (callback.try__3 as (Any?, Any?) -> Any?).invoke(item, isChecked)
                }
            }

        }

    }
}
