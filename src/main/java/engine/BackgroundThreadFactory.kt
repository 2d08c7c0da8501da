package engine

import android.os.Process
import java.util.concurrent.ThreadFactory

/** Makes background-priority threads; kind names the pool they serve. */
class BackgroundThreadFactory(@JvmField val kind: Int) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread = Thread {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
        runnable.run()
    }
}
