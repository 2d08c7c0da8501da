package app.threading

import android.os.StrictMode

/**
 * Priority and StrictMode policy for the threads of one executor.
 */
class ThreadConfig(@JvmField val priority: Int, @JvmField val policy: StrictMode.ThreadPolicy?)
