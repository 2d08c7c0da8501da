// Stands in for Material's package-private ExtendedFloatingActionButton size interface, as the
// merged class app.compat3.TypedViewWrapper implements it. Only the members it implements.
package com.google.android.material.button

import android.view.ViewGroup

interface SizeSpec {
    fun getWidth(): Int
    fun getHeight(): Int
    fun getLayoutParams(): ViewGroup.LayoutParams
    fun getCollapsedPadding2(): Int
    fun getCollapsedPaddingStart(): Int
}
