/*
 * Holds three unrelated roles behind three untyped fields, and the constructor that runs picks the
 * role. One role hands out a shared compiled SQL statement to one user at a time. Another holds a
 * pair of float and int arrays sized by a capacity. The last holds a WorkManager spec that is
 * built into a request and then replaced by a copy under a new id. Subclasses supply the SQL, the
 * request and the element access that fillArray uses.
 */
package app.invalidation

import androidx.work.BackoffPolicy
import androidx.work.NetworkType
import androidx.work.OutOfQuotaPolicy
import androidx.room.RoomDatabase as StopAppInfo
import androidx.sqlite.db.SupportSQLiteStatement as SqliteStatement
import androidx.work.Constraints
import androidx.work.Data as InputData
import androidx.work.WorkInfo
import androidx.work.WorkRequest as CompressSettings
import androidx.work.impl.model.WorkSpec as WorkRequestConfig
import java.util.HashSet
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

abstract class SpecBuilder {
    /**
     * Room database for the statement role, or the current work id as a UUID for the spec role;
     * null otherwise.
     */
    @JvmField
    var database: Any? = null
    /**
     * AtomicBoolean marking the shared statement as in use, a FloatArray with two entries per
     * slot, or the current WorkSpec, depending on the constructor.
     */
    @JvmField
    var running: Any? = null
    /**
     * Lazy shared statement, an IntArray with one entry per slot, or the tag set, which starts
     * with the worker class name.
     */
    @JvmField
    var statementLazy: Any? = null

    constructor(database: StopAppInfo) {
        this.database = database
        running = AtomicBoolean(false)
        // The shared statement is compiled on first use
        statementLazy = lazy {
            val sql = getSql()
            // These checks run only when the shared statement is first compiled, not on each later
            // acquire; acquireStatement repeats the main-thread check itself.
            database.assertNotMainThread()
            database.assertNotSuspendingTransaction()
            database.openHelper.writableDatabase.compileStatement(sql)
        }
    }

    constructor(capacity: Int) {
        // Two floats per slot: capacity 4 gives 8 floats and 4 ints.
        running = FloatArray(capacity * 2)
        statementLazy = IntArray(capacity)
    }

    constructor(workerClass: Class<*>) {
        statementLazy = HashSet<String>()
        // The same random id names the spec and serves as the work id until copy replaces it.
        database = UUID.randomUUID()
        running = WorkRequestConfig((database as UUID).toString(), workerClass.name)
        val name = workerClass.name
        (statementLazy as HashSet<String>).add(name)
    }

    /**
     * Leaves all three fields null, so only members that don't cast them, such as fillArray and
     * the companion helpers, can be used.
     */
    constructor()

    companion object {
        @JvmStatic
        fun retainAllKeys(map: MutableMap<*, *>, collection: Collection<*>): Boolean {
            val size = map.size
            val iterator = map.keys.iterator()
            while (iterator.hasNext()) {
                if (!collection.contains(iterator.next())) {
                    iterator.remove()
                }
            }
            return size != map.size
        }

        @JvmStatic
        fun setsEqual(set: Set<*>, o: Any?): Boolean {
            if (set === o) {
                return true
            }
            if (o is Set<*>) {
                val set2 = o
                try {
                    return set.size == set2.size && set.containsAll(set2)
                } catch (e: NullPointerException) {
                    return false
                } catch (e: ClassCastException) {
                    return false
                }

            }
            return false
        }
    }

    /**
     * The first caller to switch the flag from false to true gets the shared statement; while it
     * is out, every other caller gets a newly compiled one, so concurrent users never share one.
     */
    fun acquireStatement(): SqliteStatement {
        val db = database as StopAppInfo
        db.assertNotMainThread()
        return if ((running as AtomicBoolean).compareAndSet(false, true)) {
            (statementLazy as Lazy<SqliteStatement>).value
        } else {
            val sql = getSql()
            db.assertNotMainThread()
            db.assertNotSuspendingTransaction()
            db.openHelper.writableDatabase.compileStatement(sql)
        }
    }

    fun releaseStatement(statement: SqliteStatement) {
        // Only handing back the shared statement frees it; a fresh statement leaves the flag alone
        // and is not closed here.
        val value: SqliteStatement = (statementLazy as Lazy<SqliteStatement>).value
        if (statement === value) {
            (running as AtomicBoolean).set(false)
        }
    }

    // Builds the request, then continues with a fresh copy of the spec under a new id
    fun copy(): CompressSettings {
        // createSpec runs first, so the request is built from the current spec and id before any
        // check or replacement.
        val spec = createSpec()
        val constraints = (running as WorkRequestConfig).constraints
        // Content URI triggers, battery-not-low, charging and idle count against expedited work;
        // storage-not-low is not checked, so an expedited spec needing only network and storage
        // passes.
        val hasNonNetworkConstraints = constraints.contentUriTriggers.size > 0 ||
            constraints.requiresBatteryNotLow() ||
            constraints.requiresCharging() ||
            constraints.requiresDeviceIdle()
        if ((running as WorkRequestConfig).expedited && hasNonNetworkConstraints) {
            throw IllegalArgumentException("Expedited jobs only support network and storage constraints")
        }
        // Nothing is replaced until the check passes, so a rejected build keeps the old id and
        // spec.
        database = UUID.randomUUID()
        val previous = running as WorkRequestConfig
        // These defaults are mostly overwritten by the previous values below.
        // The new id is given at construction (WorkSpec keeps its id read-only).
        val copy = WorkRequestConfig((database as UUID).toString(), previous.workerClassName)
        copy.state = WorkInfo.State.ENQUEUED
        copy.input = InputData.EMPTY
        copy.output = InputData.EMPTY
        copy.constraints = Constraints.NONE
        copy.backoffPolicy = BackoffPolicy.EXPONENTIAL
        copy.backoffDelayDuration = 30000L
        copy.scheduleRequestedAt = -1L
        copy.outOfQuotaPolicy = OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
        copy.workerClassName = previous.workerClassName
        copy.state = previous.state
        copy.inputMergerClassName = previous.inputMergerClassName
        // New Data objects are made from the previous input and output, so the two specs don't
        // share the same instances.
        copy.input = InputData(previous.input)
        copy.output = InputData(previous.output)
        copy.initialDelay = previous.initialDelay
        copy.intervalDuration = previous.intervalDuration
        copy.flexDuration = previous.flexDuration
        val previousConstraints = previous.constraints
        // WorkManager's Constraints are immutable; its copy constructor takes every value.
        copy.constraints = Constraints(previousConstraints)
        copy.runAttemptCount = previous.runAttemptCount
        copy.backoffPolicy = previous.backoffPolicy
        copy.backoffDelayDuration = previous.backoffDelayDuration
        copy.lastEnqueueTime = previous.lastEnqueueTime
        copy.minimumRetentionDuration = previous.minimumRetentionDuration
        copy.scheduleRequestedAt = previous.scheduleRequestedAt
        copy.expedited = previous.expedited
        copy.outOfQuotaPolicy = previous.outOfQuotaPolicy
        running = copy
        // The returned spec keeps the old id and the next build uses this one.
        return spec
    }

    abstract fun createSpec(): CompressSettings

    /**
     * Compiled both for the shared statement and for each extra statement that acquireStatement
     * hands out.
     */
    abstract fun getSql(): String

    /**
     * Writes getValueAt(i, offset) for i from 0 to size() - 1, passing the same offset each time;
     * a too-short array is first replaced through the helper call. A longer array gets null just
     * after the last element and keeps its later slots: size 3 in a length-5 array fills 0 to 2,
     * nulls 3 and leaves 4.
     */
    fun fillArray(array: Array<Any?>, offset: Int): Array<Any?> {
        var os: Array<Any?> = array
        val size: Int = size()
        if (os.size < size) {
            os = gnu.trove.list.array.if__2.case__3(os, size) as Array<Any?>
        }
        for (i in 0 until size) {
            os[i] = getValueAt(i, offset)
        }
        if (os.size > size) {
            os[size] = null
        }
        return os
    }

    abstract fun getValueAt(i: Int, i2: Int): Any?

    abstract fun size(): Int

    abstract fun setConstraints(constraints: Constraints)

    abstract fun getMap(): Map<*, *>

    abstract fun setValueAt(i: Int, t: Any?): Any?

    abstract fun removeAt(i: Int)

    abstract fun assign(t: Any?, t2: Any?)

    abstract fun lookupIndex(appInfo: Any?): Int

    abstract fun findIndex(appInfo: Any?): Int

    abstract fun clearCache()

    abstract fun notifyChanged()

    abstract fun reset()

    abstract fun release()

    abstract fun prepare()

    abstract fun finish()
}
