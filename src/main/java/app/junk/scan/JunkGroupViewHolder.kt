/*
 * Wraps a view binding in a holder built on the binding's root view.
 */
package app.junk.scan

import app.animation2.SelectionIdProvider
import app.firebase.ActivityDeepCleanBinding

internal class JunkGroupViewHolder(val binding: ActivityDeepCleanBinding) :
    SelectionIdProvider(binding.root)
