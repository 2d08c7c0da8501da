package app.config

import android.content.SharedPreferences
import app.dispatch.TaskRunner
import com.google.android.gms.common.util.Clock
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * The realtime side of remote config: while a listener waits for updates and the app is in the
 * foreground, it keeps an update stream open to [streamUrl], waiting out the stored backoff after
 * a failed stream. One attempt is TaskRunner kind 25.
 */
class FirebaseTask(
    @JvmField val installations: Any?,
    @JvmField val executor: Executor,
    @JvmField val clock: Clock,
    @JvmField val backoffStore: BackoffStore,
    private val scheduler: ScheduledExecutorService,
    private val streamUrl: URL,
) {
    @JvmField
    val listeners = LinkedHashSet<Any>()

    @JvmField
    var inBackground = false

    fun canConnect(): Boolean = listeners.isNotEmpty() && !inBackground

    // The next attempt runs once the backoff has ended, or at once when none is set.
    fun retryConnection() {
        val delay = backoffStore.current().backoffEndTime.time - clock.currentTimeMillis()
        scheduler.schedule(TaskRunner(this, 25), maxOf(delay, 0L), TimeUnit.MILLISECONDS)
    }

    // Opens the update stream for this installation, authorized by its token.
    fun openConnection(installationId: String, token: String): HttpURLConnection {
        val connection = streamUrl.openConnection() as HttpURLConnection
        connection.setRequestProperty("X-Installation-Id", installationId)
        connection.setRequestProperty("Authorization", "Bearer $token")
        connection.connect()
        return connection
    }

    /** The number of failed streams in a row and when the next attempt may start, kept in [prefs]. */
    class BackoffStore(private val prefs: SharedPreferences) {
        fun current(): Backoff =
            Backoff(prefs.getInt("num_failed_streams", 0), Date(prefs.getLong("backoff_end_time", 0L)))
    }

    class Backoff(@JvmField val numFailedStreams: Int, @JvmField val backoffEndTime: Date)
}
