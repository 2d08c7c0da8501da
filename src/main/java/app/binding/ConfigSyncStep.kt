package app.binding

import android.database.Cursor
import app.dispatch.Dispatcher
import app.metrics.MetricsBuilder

/**
 * kind 2: reads the rows of log_event_dropped (log source, reason, count) into [second], the
 * dropped counts by log source, and builds the dropped-events report from [third], the metrics
 * builder. [first] is the event store the rows come from.
 */
class ConfigSyncStep(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val kind: Int) :
    Dispatcher {

    override fun apply(value: Any?): Any? {
        val cursor = value as Cursor
        @Suppress("UNCHECKED_CAST")
        val droppedCounts = second as MutableMap<Any?, Any?>
        val metricsBuilder = third as MetricsBuilder
        while (cursor.moveToNext()) {
            @Suppress("UNCHECKED_CAST")
            val dropped = droppedCounts.getOrPut(cursor.getString(0)) { ArrayList<Any?>() } as MutableList<Any?>
            dropped.add(Pair(cursor.getInt(1), cursor.getLong(2)))
        }
        for ((logSource, dropped) in droppedCounts) {
            metricsBuilder.logSources.add(Pair(logSource, dropped))
        }
        return metricsBuilder.build()
    }
}
