package app.cleanup

import app.callback.MediaCallback

/**
 * Per-image callback of the MediaStore scans: name, path, size, date, the scan's extras and the
 * MediaStore id.
 */
interface ActivityCallback2 : MediaCallback {
    operator fun invoke(name: Any?, path: Any?, length: Any?, modifiedTime: Any?, attrs: Any?, file: Any?): Any
}
