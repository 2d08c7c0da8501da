package fileutils

import java.io.File

object FileNameUtils {
    /** The part of the file name after its last dot, or "" when there is none. */
    fun getExtension(file: File): String = file.name.substringAfterLast('.', "")
}
