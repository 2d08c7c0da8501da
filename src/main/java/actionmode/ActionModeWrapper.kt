package actionmode

import android.content.Context
import androidx.appcompat.view.ActionMode
import androidx.appcompat.view.SupportActionModeWrapper

/**
 * Framework ActionMode over an AppCompat one; keeps the wrapped mode readable so a callback can
 * find the wrapper it made for a mode.
 */
class ActionModeWrapper(context: Context, @JvmField val wrappedMode: ActionMode) :
    SupportActionModeWrapper(context, wrappedMode)
