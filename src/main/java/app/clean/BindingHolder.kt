/*
 * View holder that keeps a checkbox item binding and hands its root view to SelectionIdProvider.
 */
package app.clean

import app.animation2.SelectionIdProvider
import app.databinding.CheckBoxItemBinding

class BindingHolder(val binding: CheckBoxItemBinding) : SelectionIdProvider(binding.root)
