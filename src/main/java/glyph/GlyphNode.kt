package glyph

import android.util.SparseArray

/** Trie of glyphs keyed by codepoint: the path of a glyph's codepoints leads to its metadata. */
class GlyphNode(childrenSize: Int = 1) {
    private val children = SparseArray<GlyphNode>(childrenSize)

    var data: GlyphMetadata? = null
        private set

    /** Adds [glyph] under its codepoints from [start] to [end] (inclusive). */
    fun addEntry(glyph: GlyphMetadata, start: Int, end: Int) {
        val codepoint = glyph.getCodepointAt(start)
        val node = children.get(codepoint) ?: GlyphNode().also { children.put(codepoint, it) }
        if (end > start) node.addEntry(glyph, start + 1, end) else node.data = glyph
    }
}
