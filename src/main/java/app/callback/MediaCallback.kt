package app.callback

/**
 * Common type of the per-item callbacks handed to the media scanners (ActivityCallback for files,
 * app.cleanup.ActivityCallback2 for MediaStore images).
 */
interface MediaCallback
