package glyph

import app.bridge.Dispatcher
import metadata.MetadataList
import metaitem.MetadataItem

/** Entry [index] of the metadata list held by a kind-28 [Dispatcher] (the glyph repository). */
class GlyphMetadata(@JvmField val repo: Dispatcher, @JvmField val index: Int) {

    fun getMetadataItem(): MetadataItem {
        val list = repo.first as MetadataList
        val buffer = list.buffer
        // Field 6 holds the offset of the vector of item offsets; its elements start after the length
        val fieldPosition = list.fieldOffset(6) + list.position
        val element = fieldPosition + buffer.getInt(fieldPosition) + 4 + index * 4
        return MetadataItem(buffer, element + buffer.getInt(element))
    }

    fun getCodepointsLength(): Int {
        val vector = codepointsVector() ?: return 0
        return getMetadataItem().buffer.getInt(vector)
    }

    fun getCodepointAt(i: Int): Int {
        val vector = codepointsVector()!!
        return getMetadataItem().buffer.getInt(vector + 4 + i * 4)
    }

    // Position of the codepoints vector (field 16 of the item), or null when the item has none
    private fun codepointsVector(): Int? {
        val item = getMetadataItem()
        val offset = item.fieldOffset(16)
        if (offset == 0) return null
        val fieldPosition = offset + item.position
        return fieldPosition + item.buffer.getInt(fieldPosition)
    }
}
