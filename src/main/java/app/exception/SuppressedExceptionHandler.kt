package app.exception

import app.platform.AbstractExceptionHandler

internal open class SuppressedExceptionHandler : AbstractExceptionHandler(0) {
    constructor(value: Int) : this()

    final override fun handleException(
        cause: Throwable,
        exception: Throwable
    ) {
        val sdkInt = SdkVersion.sdkInt
        // Throwable.addSuppressed exists only from API 19; a null sdkInt also takes that path.
        if (sdkInt != null && sdkInt < 19) {
            super.handleException(cause, exception)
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
