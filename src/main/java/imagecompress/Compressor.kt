package imagecompress

import java.io.File

/**
 * One step of a compression: a file is run through [compress] until [isSatisfied] holds for it.
 */
interface Compressor {
    fun isSatisfied(imageFile: File): Boolean
    fun compress(imageFile: File): File
}
