/*
 * Holds one video's compression settings. The video path and extension are fixed once created, and
 * the other fields can change.
 */
package app.cleanup

data class VcBean(
    val videoPath: String = "",
    var rateControl: String = "-crf",
    var strength: Int = 21,
    var preset: Int = 2,
    var compressionLevel: String = "Normal",
    val ext: String = "",
    var resolution: String = "",
    var outPath: String = ""
)
