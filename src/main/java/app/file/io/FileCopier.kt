package app.file.io

import java.io.File

/**
 * File copy and extension helpers used by the file tools (export, compress, file rows).
 */
object FileCopier {

    /** The part after the last dot, "" when the name has none. */
    @JvmStatic
    fun getFileExtension(file: File): String = file.name.substringAfterLast('.', "")

    /** Copies the bytes of src into dst, creating dst's folders first. */
    @JvmStatic
    fun copyFile(src: File, dst: File) {
        dst.parentFile?.mkdirs()
        src.inputStream().use { input ->
            dst.outputStream().use { output -> input.copyTo(output) }
        }
    }
}
