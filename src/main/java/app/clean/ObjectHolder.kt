/*
 * Holds an object-row binding and uses its rootLayout as the item view.
 */
package app.clean

import app.animation2.SelectionIdProvider
import app.databinding.CheckBoxItemBinding

class ObjectHolder(val binding: CheckBoxItemBinding) : SelectionIdProvider(binding.rootLayout)
