/*
 * Row holder for a clean group item that keeps its view binding.
 */
package app.clean

import app.animation2.SelectionIdProvider
import app.databinding.CleanGroupItemBinding

class CleanGroupViewHolder(val binding: CleanGroupItemBinding) : SelectionIdProvider(binding.root)
