package app.clean

import app.animation2.SelectionIdProvider
import app.databinding.CacheGroup

/**
 * Holds the group binding for the selection-aware view holder.
 */
class CleanGroupViewHolder(val binding: CacheGroup) : SelectionIdProvider(binding.root)
