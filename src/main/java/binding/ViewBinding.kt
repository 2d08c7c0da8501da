package binding

import android.view.View

/** A view binding: gives the root view of the layout it binds. */
interface ViewBinding {
    fun getRoot(): View
}
