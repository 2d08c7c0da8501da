/*
 * Holds a group-row binding and uses the binding's root as the item view.
 */
package app.clean

import app.animation2.SelectionIdProvider
import app.databinding.CleanGroupItemBinding

class GroupHolder(val binding: CleanGroupItemBinding) : SelectionIdProvider(binding.root)
