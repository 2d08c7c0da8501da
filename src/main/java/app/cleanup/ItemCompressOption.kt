/*
 * Holds one photo's compression settings: its original and target dimensions, an auto-mode flag
 * and a quality value. Two options are equal only when every one of these fields matches.
 */
package app.cleanup

import app.adapter3.FileItem

class ItemCompressOption(
    val item: FileItem?,
    val originalWidth: Int,
    val originalHeight: Int,
    var width: Int,
    var height: Int,
) {
    /**
     * Both start as auto mode at quality 100; they are mutable yet part of equals and hashCode, so
     * changing either changes the option's hash.
     */
    var isAutoMode = true
    var quality = 100

    /** The photo's path, which names this row in the options screen's selection. */
    val key: String
        get() = item?.path ?: ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemCompressOption) return false

        if (item != other.item) return false
        if (isAutoMode != other.isAutoMode) return false
        if (quality != other.quality) return false
        if (originalWidth != other.originalWidth) return false
        if (originalHeight != other.originalHeight) return false
        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    override fun hashCode(): Int {
        // A null item contributes 0, since Kotlin's hashCode on a null receiver returns 0; each
        // later field is folded in as 31 * result + field.
        var result  = item.hashCode()
        result = 31 * result  + isAutoMode.hashCode()
        result = 31 * result + quality
        result = 31 * result + originalWidth
        result = 31 * result + originalHeight
        result = 31 * result + width
        result = 31 * result + height
        return result
    }

    override fun toString(): String {
        return "ItemCompressOption(item=$item, isAutoMode=$isAutoMode, quality=$quality, " +
                "originalWidth=$originalWidth, originalHeight=$originalHeight, width=$width, height=$height)"
    }
}
