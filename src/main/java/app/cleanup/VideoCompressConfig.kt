package app.cleanup

/**
 * One video compression: the input and its extension, the encoder settings the chosen level sets,
 * and the output path the command writes. (VcBean holds the same fields.)
 */
data class VideoCompressConfig(
    val videoPath: String = "",
    var rateControl: String = "-crf",
    var strength: Int = 21,
    var preset: Int = 2,
    var compressionLevel: String = "Normal",
    val ext: String = "",
    var resolution: String = "",
    var outPath: String = ""
)
