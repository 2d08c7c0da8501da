/*
 * Walks a ViewGroup's children by index; remove deletes the last returned child and steps the
 * index back, so iteration continues with the following child.
 */
package app.viewgroup

import android.view.View
import android.view.ViewGroup

class ViewGroupChildIterator(private val parent: ViewGroup) : MutableIterator<View> {

  private var index = 0

  override fun hasNext() = index < parent.childCount

  override fun next(): View {
    return parent.getChildAt(index++) ?: throw IndexOutOfBoundsException()
  }

  override fun remove() {
    parent.removeViewAt(--index)
  }
}
