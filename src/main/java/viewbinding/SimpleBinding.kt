package viewbinding

import android.view.View

/**
 * Holds the root of a bound layout; kind says which layout it is (11: the guide's full-screen
 * native ad).
 */
class SimpleBinding(@JvmField val root: View, @JvmField val kind: Int)
