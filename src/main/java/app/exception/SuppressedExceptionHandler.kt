/*
 * Attaches one throwable as suppressed to another. It uses Kotlin's `addSuppressed` extension when
 * the reflected Android SDK level is below 19, and the platform method otherwise. `SdkVersion`
 * reads that level once; on failure, or when the level is not above zero, it is null.
 */
package app.exception

import kotlin.addSuppressed as addSuppressedCompat

internal open class SuppressedExceptionHandler() {
    constructor(value: Int) : this()

    fun handleException(
        cause: Throwable,
        exception: Throwable
    ) {
        val sdkInt = SdkVersion.sdkInt
        if (sdkInt != null && sdkInt < 19) {
            cause.addSuppressedCompat(exception)
        } else {
            cause.addSuppressed(exception)
        }
    }

    object SdkVersion {
        @JvmField
        val sdkInt: Int? = try {
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")[null] as? Int
        } catch (e: Throwable) {
            null
        }?.takeIf { it > 0 }
    }
}
