package app.file.io

import java.io.File

object FileBytesReader {

    /** The whole file in memory. */
    @JvmStatic
    fun readBytes(file: File): ByteArray = file.readBytes()
}
