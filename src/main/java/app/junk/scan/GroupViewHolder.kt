/*
 * Holds a group-row binding so the adapter can reach its views.
 */
package app.junk.scan

import app.animation2.SelectionIdProvider
import app.location.CompressPhotoResultBinding

class GroupViewHolder(val binding: CompressPhotoResultBinding) : SelectionIdProvider(binding.root)
