/*
 * Serializes access to a named resource across threads and processes: a ReentrantLock shared per
 * lock-file path guards threads in this process, and an exclusive lock on the .lck file guards
 * other processes. acquire takes the thread lock first and the file lock only when asked. release
 * closes the channel and unlocks, so it must run on the acquiring thread.
 */
package app.filelock

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.HashMap
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class InterProcessLock(lockDir: File, lockName: String, @JvmField val fileBacked: Boolean) {

    @JvmField
    var channel: FileChannel? = null
    @JvmField
    val lockFile = File(lockDir, lockName + ".lck")
    @JvmField
    val threadLock: Lock

    init {
        val absPath = lockFile.absolutePath
        // One in-process lock per lock file path, shared by all instances.
        threadLock = synchronized(locksByPath) {
            var lock = locksByPath[absPath]
            if (lock == null) {
                lock = ReentrantLock()
                locksByPath[absPath] = lock
            }
            lock
        }
    }

    fun release() {
        try {
            channel?.close()
        } catch (e: IOException) {
        }
        threadLock.unlock()
    }

    fun acquire(lockChanel: Boolean) {
        threadLock.lock()
        if (lockChanel) {
            val file = lockFile
            try {
                val dir = file.parentFile
                dir?.mkdirs()
                channel = FileOutputStream(file).channel
                // Blocks until no other process holds the file. The thread lock taken first keeps
                // two threads of this process from both calling lock() on the same file.
                channel!!.lock()
            } catch (e: IOException) {
                try {
                    channel?.close()
                } catch (ignored: IOException) {
                }
                channel = null
            }
        }
    }

    companion object {

        @JvmField
        val locksByPath = HashMap<String, Lock>()
    }
}
