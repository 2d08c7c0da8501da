package androidx.appcompat.app

import app.firebase.DispatchTask
import java.util.ArrayDeque
import java.util.concurrent.Executor

/**
 * Runs the tasks given to it one after another on the executor; if__4 starts the next one when a
 * task ends (DispatchTask kind 9).
 */
class interface__2(private val executor: Executor) : Executor {
    private val tasks = ArrayDeque<Runnable>()
    private var active: Runnable? = null

    @Synchronized
    override fun execute(command: Runnable) {
        tasks.add(DispatchTask(9, this, command))
        if (active == null) if__4()
    }

    @Synchronized
    fun if__4() {
        active = tasks.poll()
        active?.let { executor.execute(it) }
    }
}
