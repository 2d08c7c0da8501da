package app.junk.model

/**
 * One file or folder inside a junk child; filePath is path under its other name.
 */
class JunkFile {
    var path: String = ""
    var size: Long = 0
    var isSelected: Boolean = false

    val filePath: String
        get() = path
}
