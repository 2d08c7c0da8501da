/*
 * Static helpers hang off an abstract task base class. They track daily active days and log events
 * to Firebase Analytics, blend colors in linear light, look up child views and name content URIs.
 * They also detect platform tracing, decode UTF-8 byte runs, convert WorkManager enums to and from
 * ints, account reactive-streams requests and delete files. Instances pass work through
 * dispatchEvent into the subclass's processTask. logAnalyticsEvent calls updateAliveDays first, so
 * each logged event also advances the day counter held in companion state. isTraceEnabled caches
 * reflected members in companion fields the first time it falls back to reflection.
 */
package app.clean2

import com.quarinor.organizer.MainApp
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Trace
import android.provider.OpenableColumns
import android.view.View
import android.view.ViewGroup
import androidx.work.BackoffPolicy
import androidx.work.NetworkType
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import anim.Interpolator
import app.adapter3.FileGroupDay
import app.adapter3.FileGroupMonth
import app.adapter3.FileGroupNone
import app.adapter3.FileGroupYear
import app.adapter3.FileGroupYear3
import app.concurrent.ContinuationWrapper
import androidx.sqlite.db.SupportSQLiteDatabase as SupportDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import app.junk.AnalyticsTracker
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Scheduler as Scheduler2
import io.reactivex.rxjava3.exceptions.Exceptions
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import app.rx.ValueObserver
import com.google.android.gms.internal.play_billing.zzhr
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.quarinor.organizer.pending.PendingQuickActivity
import contract.TaskContract
import coroutines.CompletedExceptionally
import coroutines.JobStates as CoroutineLauncher
import fileops.FileOperator
import futures.Cell
import futures.Node
import futures.ResultCallback
import common.CrashReporter as FileGroup
import worktriggers.ContentUriTrigger
import worktriggers.ContentUriTriggers
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.ObjectInputStream
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Locale
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

abstract class AppUtils2 : TaskContract {

    /**
     * Empty hooks, so subclasses override only the ones they need.
     */
    open fun onReset() {}
    open fun onButtonBound(fab: FloatingActionButton) {}

    /**
     * Reads the global Flowable buffer size and hands this task, the scheduler and that size to
     * goto__2; a nonpositive size fails here, before the operator is built.
     */
    fun toBufferedObservable(scheduler: Scheduler2): io.reactivex.rxjava3.internal.operators.observable.goto__2 {
        val bufferSize = Flowable.bufferSize()
        if (bufferSize <= 0)
            throw IllegalArgumentException(
                "bufferSize > 0 required but it was $bufferSize"
            )
        return io.reactivex.rxjava3.internal.operators.observable.goto__2(this, scheduler, bufferSize)
    }

    /**
     * Lets callers see only NullPointerException: an NPE from processTask passes through
     * unchanged, and fatal errors are rethrown by throwIfFatal. Any other throwable is first
     * reported to RxJavaPlugins.onError and then thrown again as the cause of a new NPE.
     */
    fun dispatchEvent(observer: ValueObserver) {
        try {
            this.processTask(observer)
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            Exceptions.throwIfFatal(e)
            RxJavaPlugins.onError(e)
            val npe = NullPointerException("Actually not, but can't throw other exceptions due to RS")
            npe.initCause(e)
            throw npe
        }
    }

    /**
     * Reached through dispatchEvent in this file, so whatever it throws there is reshaped by that
     * wrapping.
     */
    abstract fun processTask(observer: ValueObserver)

    abstract fun replaceValue(callback: ResultCallback, expected: Any?, update: Any?): Boolean

    abstract fun tryMerge(callback: ResultCallback, expected: Node, update: Node): Boolean

    abstract fun casNext(callback: ResultCallback, expected: Cell, update: Cell): Boolean

    abstract fun bindThread(node: Node, thread: Thread)

    abstract fun linkNodes(a: Node, b: Node)

    companion object {

        // Epoch day last seen by updateAliveDays in this process; zero means not yet loaded, which
        // makes the next call read the saved values.
        @JvmField
        var lastAliveDay: Long = 0L
        // Running count of consecutive active days, kept in step with the "alive_day_count" value
        // saved through AnalyticsTracker.
        @JvmField
        var aliveDayCount: Int = 1
        @JvmField
        var sessionFlag: Boolean = false
        @JvmField
        var debugFlag: Boolean = false

        // Locked on the companion so two concurrent events cannot both find lastAliveDay at zero
        // and count twice. On the first call in a process, today is compared with the saved day.
        // The same day restores the saved count, and exactly one day later adds one, so a saved 4
        // becomes 5 and is logged with gap 1. Any other gap resets the count to 1, and a day never
        // saved (0) is logged with the gap 10000.
        @JvmStatic
        @Synchronized
        fun updateAliveDays() {
            val today = LocalDate.now(ZoneId.of("Asia/Hong_Kong")).toEpochDay()
            if (lastAliveDay <= 0) {
                val savedDay = AnalyticsTracker.getLong("alive_day", 0)
                val savedCount = AnalyticsTracker.getInt("alive_day_count", 1)
                if (today == savedDay) {
                    aliveDayCount = savedCount
                } else {
                    val daysPassed = today - savedDay
                    if (daysPassed == 1L) {
                        aliveDayCount = savedCount + 1
                        logAliveDays(aliveDayCount, daysPassed)
                    } else {
                        aliveDayCount = 1
                        if (savedDay == 0L) {
                            logAliveDays(1, 10000L)
                        } else {
                            logAliveDays(1, daysPassed)
                        }
                    }
                }
                AnalyticsTracker.putLong(today, "alive_day")
                AnalyticsTracker.putInt(aliveDayCount, "alive_day_count")
            } else if (today != lastAliveDay) {
                // Within one process, a change of day adds exactly one to the count whatever the
                // gap, and logs a gap of 0.
                aliveDayCount += 1
                AnalyticsTracker.putLong(today, "alive_day")
                AnalyticsTracker.putInt(aliveDayCount, "alive_day_count")
                logAliveDays(aliveDayCount, 0)
            }
            // Recorded after both branches, so later calls on the same day change nothing.
            lastAliveDay = today
        }

        // For dayCount 5 and daysPassed 1 the value is "days_5" and the param is "days_5_1". A gap
        // of zero or less gives "days_5_0".
        @JvmStatic
        fun logAliveDays(dayCount: Int, daysPassed: Long) {
            val bundle = Bundle()
            bundle.putString("value", "days_$dayCount")
            if (daysPassed > 0) {
                bundle.putString("param", "days_${dayCount}_$daysPassed")
            } else {
                bundle.putString("param", "days_${dayCount}_0")
            }
            val analytics = FirebaseAnalytics.getInstance(MainApp.instance)
            analytics.logEvent("h_alivedays", bundle)
        }

        // Arguments are read as key/value pairs. ("size", 3, "mode", null, "extra") stores an Int
        // under "size", skips "mode" because its value is null and drops the trailing "extra",
        // which has no value. Types other than String, Int, Long, Boolean, Float and Double are
        // stored through toString. The event name gets the "h_" prefix, and failures while
        // bundling or logging are swallowed, though updateAliveDays runs outside that catch.
        @JvmStatic
        fun logAnalyticsEvent(eventName: String, vararg args: Any?) {
            updateAliveDays()
            try {
                val bundle = Bundle()
                var i = 0
                while (i < args.size) {
                    val key = "${args[i]}"
                    if (i + 1 < args.size) {
                        val value = args[i + 1]
                        if (value != null) {
                            when (value) {
                                is String -> bundle.putString(key, value)
                                is Int -> bundle.putInt(key, value)
                                is Long -> bundle.putLong(key, value)
                                is Boolean -> bundle.putBoolean(key, value)
                                is Float -> bundle.putFloat(key, value)
                                is Double -> bundle.putDouble(key, value)
                                else -> bundle.putString(key, value.toString())
                            }
                        }
                    }
                    i += 2
                }
                val analytics = FirebaseAnalytics.getInstance(MainApp.instance)
                analytics.logEvent("h_$eventName", bundle)
            } catch (e: Throwable) {
                // ignore
            }
        }

        // The sRGB decoding curve for a channel in 0..1: small inputs use the linear segment, so
        // 0.04 becomes about 0.0031, and larger ones use the 2.4 power curve.
        @JvmStatic
        fun Float.srgbToLinear(): Float =
            if (this <= 0.04045f) this / 12.92f
            else Math.pow(((this + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()

        // Inverse of srgbToLinear, so a channel decoded and encoded again comes back to its start
        // within float rounding.
        @JvmStatic
        fun Float.linearToSrgb(): Float =
            if (this <= 0.0031308f) this * 12.92f
            else (1.0549999475479126 * Math.pow(this.toDouble(), 0.4166666567325592) - 0.054999999701976776).toFloat()

        // --- Color interpolation ---
        @JvmStatic
        fun interpolateColor(fraction: Float, color1: Int, color2: Int): Int {
            // Blends two ARGB colors in linear light. Equal colors, a fraction of 0 or below and a
            // fraction of 1 or above return an endpoint as is, with no float round trip.
            if (color1 == color2) return color1
            if (fraction <= 0f) return color1
            if (fraction >= 1f) return color2

            // Alpha is only scaled to 0..1; the red, green and blue channels also go through
            // srgbToLinear.
            val a1 = (color1 shr 24 and 255) / 255.0f
            val r1 = ((color1 shr 16 and 255) / 255.0f).srgbToLinear()
            val g1 = ((color1 shr 8 and 255) / 255.0f).srgbToLinear()
            val b1 = ((color1 and 255) / 255.0f).srgbToLinear()

            val a2 = (color2 shr 24 and 255) / 255.0f
            val r2 = ((color2 shr 16 and 255) / 255.0f).srgbToLinear()
            val g2 = ((color2 shr 8 and 255) / 255.0f).srgbToLinear()
            val b2 = ((color2 and 255) / 255.0f).srgbToLinear()

            // Each channel is blended by Interpolator.interpolate from the second color's value,
            // the first color's value and the fraction, with the same argument order for all four
            // channels.
            val a = Interpolator.interpolate(a2, a1, fraction, a1)
            val r = Interpolator.interpolate(r2, r1, fraction, r1)
            val g = Interpolator.interpolate(g2, g1, fraction, g1)
            val b = Interpolator.interpolate(b2, b1, fraction, b1)

            // Channels are encoded back to sRGB, scaled to 0..255, rounded to Int and shifted back
            // into ARGB order.
            val aSrgb = a * 255f
            val rSrgb = r.linearToSrgb() * 255f
            val gSrgb = g.linearToSrgb() * 255f
            val bSrgb = b.linearToSrgb() * 255f
            return (Math.round(aSrgb) shl 24) or (Math.round(rSrgb) shl 16) or (Math.round(gSrgb) shl 8) or Math.round(bSrgb)
        }

        // Searches only below the given view. A null or a view that is not a ViewGroup gives null,
        // and each direct child's findViewById is tried in order. The first child subtree holding
        // resId wins, and the parent's own id is never matched.
        @JvmStatic
        fun findViewByIdRecursive(resId: Int, view: View?): View? {
            if (view !is ViewGroup) return null
            val viewGroup = view as ViewGroup
            for (i in 0 until viewGroup.childCount) {
                val found = viewGroup.getChildAt(i).findViewById<View>(resId)
                if (found != null) return found
            }
            return null
        }

        // Plain alias of findViewByIdRecursive, so the two behave the same.
        @JvmStatic
        fun findChildViewById(resId: Int, view: View?): View? = findViewByIdRecursive(resId, view)

        // --- URI helpers ---
        @SuppressLint("Range")
        @JvmStatic
        fun getFileName(uri: Uri?): String {
            // The value built here is the lowercased extension of the content's display name, so
            // "Photo.JPG" gives "jpg"; a null uri gives an empty string.
            var fileName = ""
            if (uri != null) {
                var canTakePermission = false
                var name: String
                try {
                    // When this check on the uri returns false, abstract__3 is called on the same
                    // uri once the lookup is done, on both the normal and the failing path.
                    canTakePermission = com.bumptech.glide.new__2.static__3(uri)
                    val context = FileOperator.context
                        ?: throw RuntimeException("Must be initialized in Application : FileOperator.init(this,BuildConfig.DEBUG)")
                    // Reads DISPLAY_NAME from the first row. A null cursor or an empty result
                    // gives an empty name, and use closes the cursor either way.
                    val cursor = context.contentResolver.query(uri, null, null, null, null)
                    name = cursor?.use {
                        if (it.moveToFirst()) {
                            it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME)).fileExtensionLower()
                        } else ""
                    } ?: ""
                    // With no usable display name, the extension is taken from the full uri
                    // string.
                    if (name.isBlank()) {
                        name = uri.toString().fileExtensionLower()
                    }
                    if (!canTakePermission) {
                        try {
                            com.bumptech.glide.new__2.abstract__3(uri)
                        } catch (e: Throwable) {
                            "revokeUriPermission Error ${e.message}"
                        }
                    }
                } catch (e: Throwable) {
                    // Any failure above lands here. After the same abstract__3 step the lookup is
                    // repeated outside any catch, so a missing FileOperator context or a failing
                    // query now reaches the caller.
                    try {
                        "giveUriPermission Error ${e.message}"
                    } finally {
                        if (!canTakePermission) {
                            try {
                                com.bumptech.glide.new__2.abstract__3(uri)
                            } catch (e1: Throwable) {
                                "revokeUriPermission Error ${e1.message}"
                            }
                        }
                    }
                    // Second lookup without the permission handling
                    val context = FileOperator.context
                        ?: throw RuntimeException("Must be initialized in Application : FileOperator.init(this,BuildConfig.DEBUG)")
                    val cursor = context.contentResolver.query(uri, null, null, null, null)
                    name = cursor?.use {
                        if (it.moveToFirst()) {
                            it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME)).fileExtensionLower()
                        } else ""
                    } ?: ""
                    if (name.isBlank()) {
                        name = uri.toString().fileExtensionLower()
                    }
                }
                fileName = name
            }
            return fileName
        }

        // Takes the text after the last dot, lowercased in the default locale: "a.b.TXT" gives
        // "txt", while "README", "name." and blank input all give an empty string.
        @JvmStatic
        fun String.fileExtensionLower(): String {
            if (this.isBlank()) return ""
            val dotIndex = this.lastIndexOf('.')
            return if (dotIndex == -1) ""
            else this.substring(dotIndex + 1).lowercase(Locale.getDefault())
        }

        // True only for content-scheme uris whose authority is exactly "media".
        @JvmStatic
        fun isMediaContentUri(uri: Uri?): Boolean =
            uri != null && ContentResolver.SCHEME_CONTENT == uri.scheme && "media" == uri.authority

        // Prefers Trace.isEnabled(). If that method or class is missing at runtime, the error is
        // swallowed and the TRACE_TAG_APP field and isTagEnabled method are looked up by
        // reflection. Once that lookup has succeeded, the cached method is used directly and the
        // first branch is skipped.
        @JvmStatic
        val isTraceEnabled: Boolean
            get() {
                try {
                    if (isTagEnabledMethod == null) {
                        return Trace.isEnabled()
                    }
                } catch (e: NoSuchMethodError) {}
                  catch (e: NoClassDefFoundError) {}

                try {
                    if (isTagEnabledMethod == null) {
                        traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                        isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", java.lang.Long.TYPE)
                    }
                    return isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
                } catch (e: Exception) {
                    // An exception thrown inside isTagEnabled arrives as InvocationTargetException
                    // and is rethrown as its cause, wrapped when not a RuntimeException. Any other
                    // reflection failure just reports tracing as off.
                    if (e is InvocationTargetException) {
                        val cause = e.cause
                        if (cause is RuntimeException) throw cause
                        throw RuntimeException(cause)
                    }
                    return false
                }
            }

        // Maps ordinals 0..5 to 1..6 by scanning the values; any other ordinal, negative or 6 and
        // up, falls back to 1.
        @JvmStatic
        fun ordinalToValue(ordinal: Int): Int {
            for (value in intArrayOf(1, 2, 3, 4, 5, 6)) {
                val index = (value - 1).takeIf { value != 0 } ?: throw NullPointerException()
                if (index == ordinal) return value
            }
            return 1
        }

        // As signed bytes, UTF-8 continuation bytes are -128..-65, so anything above -65 (ASCII or
        // a lead byte) cannot continue a sequence.
        @JvmStatic
        fun isMalformedContinuation(byte: Byte): Boolean = byte > -65

        @JvmStatic
        @Throws(zzhr::class)
        fun decodeTwoByteUtf8(byte1: Byte, byte2: Byte, chars: CharArray, offset: Int) {
            // Lead bytes below -62 would only encode a code point that fits in one byte, so they
            // are rejected, as is a bad second byte.
            if (byte1 < -62 || isMalformedContinuation(byte2)) throw zzhr("Protocol message had invalid UTF-8.")
            // Takes the low 5 bits of the lead and the low 6 of the continuation: bytes -61 and
            // -87 give (3 shl 6) or 41 = 233.
            chars[offset] = (((byte1.toInt() and 31) shl 6) or (byte2.toInt() and 63)).toChar()
        }

        @JvmStatic
        @Throws(zzhr::class)
        fun decodeThreeByteUtf8(byte1: Byte, byte2: Byte, byte3: Byte, chars: CharArray, offset: Int) {
            // Rejects a bad second byte, overlong forms after lead -32 and surrogate code points
            // after lead -19 before the third byte is checked.
            if (isMalformedContinuation(byte2) || byte1.toInt() == -32 && byte2 < -96 || byte1.toInt() == -19 && byte2 >= -96) {
                throw zzhr("Protocol message had invalid UTF-8.")
            }
            if (isMalformedContinuation(byte3)) throw zzhr("Protocol message had invalid UTF-8.")
            // Low 4 bits of the lead, then 6 bits from each continuation, fill one char at offset.
            chars[offset] = (((byte1.toInt() and 15) shl 12) or ((byte2.toInt() and 63) shl 6) or (byte3.toInt() and 63)).toChar()
        }

        @JvmStatic
        @Throws(zzhr::class)
        fun decodeFourByteUtf8(
            byte1: Byte,
            byte2: Byte,
            byte3: Byte,
            byte4: Byte,
            chars: CharArray,
            offset: Int
        ) {
            // One shifted sum of the lead and second byte must come out zero for the sequence to
            // pass, and all three continuation bytes are checked as well.
            if (isMalformedContinuation(byte2) || ((byte2 + 112) + (byte1.toInt() shl 28)) shr 30 != 0 || isMalformedContinuation(byte3) || isMalformedContinuation(byte4)) {
                throw zzhr("Protocol message had invalid UTF-8.")
            }
            // The 21-bit code point needs two UTF-16 chars, so chars must have room at offset and
            // offset + 1.
            val codePoint = ((byte1.toInt() and 7) shl 18) or ((byte2.toInt() and 63) shl 12) or
                ((byte3.toInt() and 63) shl 6) or (byte4.toInt() and 63)
            // The bits above the low 10 go into the first char and the low 10 bits into the
            // second, each moved by a constant into its surrogate range.
            chars[offset] = ((codePoint ushr 10) + 55232).toChar()
            chars[offset + 1] = ((codePoint and 1023) + 56320).toChar()
        }

        // Signed bytes 0..127 are ASCII; every byte of a multibyte UTF-8 sequence is negative.
        @JvmStatic
        fun isAsciiByte(byte: Byte): Boolean = byte >= 0

        // workStateFromInt is the exact inverse of this table, so the two must change together for
        // existing codes to keep their meaning.
        @JvmStatic
        fun workStateToInt(state: WorkInfo.State): Int =
            when (state) {
                WorkInfo.State.ENQUEUED -> 0
                WorkInfo.State.RUNNING -> 1
                WorkInfo.State.SUCCEEDED -> 2
                WorkInfo.State.FAILED -> 3
                WorkInfo.State.BLOCKED -> 4
                WorkInfo.State.CANCELLED -> 5
                else -> throw IllegalArgumentException("Could not convert $state to int")
            }

        // Unknown codes throw instead of defaulting, so a value outside 0..5 fails at once.
        @JvmStatic
        fun workStateFromInt(value: Int): WorkInfo.State =
            when (value) {
                0 -> WorkInfo.State.ENQUEUED
                1 -> WorkInfo.State.RUNNING
                2 -> WorkInfo.State.SUCCEEDED
                3 -> WorkInfo.State.FAILED
                4 -> WorkInfo.State.BLOCKED
                5 -> WorkInfo.State.CANCELLED
                else -> throw IllegalArgumentException(
                    gnu.trove.list.array.if__2.else__3(value, "Could not convert ", " to State")
                )
            }

        // Packs a group into a sortable integer, year*10000 + month*100 + day: year 1, month 2,
        // day 3 gives 10203. A month group drops the day, a year group keeps only the year, and
        // groups without a date give -1.
        @JvmStatic
        val FileGroup.countDaysOf: Int
            get() {
                return when (this) {
                    is FileGroupDay -> (this.year * 10000) + (this.month * 100) + this.day
                    is FileGroupMonth -> (this.year * 10000) + (this.month * 100)
                    is FileGroupYear -> this.year * 10000
                    is FileGroupNone -> -1
                    is FileGroupYear3 -> this.year * 10000
                    else -> -1
                }
            }

        // Lock-free add to a request counter. Long.MAX_VALUE means unbounded and is left alone,
        // and the compare-and-set loop retries whenever another thread changed the value between
        // the read and the write.
        @JvmStatic
        fun addRequested(requested: AtomicLong, produced: Long) {
            var current: Long
            var updated: Long
            do {
                current = requested.get()
                if (current == Long.MAX_VALUE) return
                updated = saturatedAdd(current, produced)
            } while (!requested.compareAndSet(current, updated))
        }

        // Sums that overflow wrap negative and are clamped: Long.MAX_VALUE - 1 plus 5 gives
        // Long.MAX_VALUE. Any negative sum, including one from negative inputs, also becomes
        // Long.MAX_VALUE.
        @JvmStatic
        fun saturatedAdd(a: Long, b: Long): Long {
            val result = a + b
            return if (result < 0) Long.MAX_VALUE else result
        }

        // Subtracts delivered items under the same CAS loop, and an unbounded counter stays
        // unbounded. Producing 5 against a request of 3 reports the -2 to RxJavaPlugins.onError
        // and stores 0 instead of a negative count.
        @JvmStatic
        fun reduceRequested(requested: AtomicLong, produced: Long) {
            var current: Long
            var updated: Long
            do {
                current = requested.get()
                if (current == Long.MAX_VALUE) return
                updated = current - produced
                if (updated < 0) {
                    RxJavaPlugins.onError(
                        IllegalStateException("More produced than requested: $updated")
                    )
                    updated = 0
                }
            } while (!requested.compareAndSet(current, updated))
        }

        // NaN when both values are set and differ
        @JvmStatic
        fun mergeOrNaN(first: Double, second: Double): Double {
            // NaN counts as unset: (NaN, 2) gives 2, (1, NaN) gives 1, (2, 2) gives 2, and only
            // (1, 2) yields NaN.
            if (first.isNaN()) return second
            return if (!second.isNaN() && first != second) Double.NaN else first
        }

        @JvmStatic
        fun randomRangeMessage(from: Number, until: Number): String {
            // Formats the half-open range, so from 5 until 5 reads "[5, 5)".
            return "Random range is empty: [$from, $until)."
        }

        // Runs function with receiver and continuation, turning any throwable into a
        // CompletedExceptionally result. A suspended run returns COROUTINE_SUSPENDED as is;
        // otherwise the result goes to continuation.tryResume, and a NO_RESULT answer also returns
        // COROUTINE_SUSPENDED. Any other answer is returned unwrapped, or its cause is thrown when
        // it holds a failure.
        @JvmStatic
        fun runCoroutineBlock(continuation: ContinuationWrapper, receiver: ContinuationWrapper, function: (Any?, Any?) -> Any?): Any? {
            val result = try {
                function.invoke(receiver, continuation)
            } catch (t: Throwable) {
                CompletedExceptionally(t, false)
            }
            val executed = COROUTINE_SUSPENDED
            if (result != executed) {
                val tryResume = continuation.tryResume(result)
                if (tryResume != CoroutineLauncher.NO_RESULT) {
                    return if (tryResume is CompletedExceptionally) {
                        throw tryResume.cause
                    } else {
                        CoroutineLauncher.unwrap(tryResume)
                    }
                }
            }
            return executed
        }

        // Reflection cache filled by isTraceEnabled on its fallback path; a non-null method also
        // means traceTagApp has been loaded.
        @JvmField
        var isTagEnabledMethod: Method? = null
        @JvmField
        var traceTagApp: Long = 0

        @JvmField
        var traceTagNameField: Field? = null
        @JvmField
        var traceTagField: Field? = null
        @JvmField
        var traceEnableField: Field? = null
        @JvmField
        var traceClass: Class<*>? = null
        @JvmField
        var traceActive: Boolean = false
        @JvmField
        var traceFieldsFetched: Boolean = false

        // Returns how many files and directories were deleted, or 0 for a null or missing file.
        // Exclusion names are compared case-insensitively with this file's own name only. Children
        // are visited with a single null exclusion, which matches nothing, so every descendant is
        // a candidate for deletion.
        @JvmStatic
        fun deleteRecursively(file: File?, vararg excludeFiles: String?): Int {
            if (file != null && file.exists()) {
                var deleted = 0
                if (file.isDirectory) {
                    val children = file.listFiles()
                    var handled = false
                    // An empty directory that is not excluded is deleted here and counted once; a
                    // non-empty one has its children removed first.
                    if (children == null || children.isEmpty()) {
                        var notExcluded = true
                        for (name in excludeFiles) {
                            if (name != null && name.equals(file.name, ignoreCase = true)) {
                                notExcluded = false
                                break
                            }
                        }
                        if (notExcluded) {
                            deleted = if (file.delete()) 1 else 0
                            handled = true
                        }
                    }
                    if (!handled) {
                        var i = 0
                        while (children != null && i < children.size) {
                            deleted += deleteRecursively(children[i], null)
                            i++
                        }
                    }
                }
                // The file itself is removed here. For an empty directory already deleted above,
                // this second delete fails, so it is still counted only once. A directory whose
                // children could not all be removed also fails here, and only the children's count
                // is returned.
                if (excludeFiles.isEmpty()) {
                    if (!file.delete()) return deleted
                } else {
                    var notExcluded = true
                    for (name in excludeFiles) {
                        if (name != null && name.equals(file.name, ignoreCase = true)) {
                            notExcluded = false
                            break
                        }
                    }
                    // A name on the exclusion list keeps the file, and only what was removed
                    // beneath it is returned.
                    if (!notExcluded || !file.delete()) return deleted
                }
                return deleted + 1
            }
            return 0
        }

        @JvmStatic
        fun checkEntryNotNull(key: Any?, value: Any?) {
            // The key is checked first, so when both are null the message reports the key.
            if (key == null) throw NullPointerException("null key in entry: null=" + value)
            else if (value == null) throw NullPointerException("null value in entry: $key=null")
        }

        // Maps 0 and 1 to the two backoff policies and throws for any other code.
        @JvmStatic
        fun backoffPolicyFromInt(value: Int): BackoffPolicy =
            when (value) {
                0 -> BackoffPolicy.EXPONENTIAL
                1 -> BackoffPolicy.LINEAR
                else -> throw IllegalArgumentException(
                    gnu.trove.list.array.if__2.else__3(value, "Could not convert ", " to BackoffPolicy")
                )
            }

        @SuppressLint("InlinedApi")
        @JvmStatic
        fun networkTypeFromInt(value: Int): NetworkType =
            when (value) {
                0 -> NetworkType.NOT_REQUIRED
                1 -> NetworkType.CONNECTED
                2 -> NetworkType.UNMETERED
                3 -> NetworkType.NOT_ROAMING
                4 -> NetworkType.METERED
                // Code 5 is accepted only from API 30 up; on older devices it throws like an
                // unknown code.
                5 -> if (Build.VERSION.SDK_INT >= 30) NetworkType.TEMPORARILY_UNMETERED
                     else throw IllegalArgumentException(
                         gnu.trove.list.array.if__2.else__3(value, "Could not convert ", " to NetworkType")
                     )
                else -> throw IllegalArgumentException(
                    gnu.trove.list.array.if__2.else__3(value, "Could not convert ", " to NetworkType")
                )
            }

        @JvmStatic
        fun outOfQuotaPolicyFromInt(value: Int): OutOfQuotaPolicy =
            when (value) {
                0 -> OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
                // Only codes 0 and 1 are known; any other value throws.
                1 -> OutOfQuotaPolicy.DROP_WORK_REQUEST
                else -> throw IllegalArgumentException(
                    gnu.trove.list.array.if__2.else__3(value, "Could not convert ", " to OutOfQuotaPolicy")
                )
            }

        // Reads an int count, then for each entry a UTF string uri and a descendants flag. A null
        // array gives an empty set, and an IOException, such as from truncated data, stops reading
        // but keeps the entries parsed so far. Both streams are closed, and errors while closing
        // are ignored.
        @JvmStatic
        fun deserializeUriList(bytes: ByteArray?): ContentUriTriggers {
            val triggers = ContentUriTriggers()
            if (bytes == null) return triggers

            val bytesStream = ByteArrayInputStream(bytes)
            var objectStream: ObjectInputStream? = null
            try {
                objectStream = ObjectInputStream(bytesStream)
                var numEntries = objectStream.readInt()
                while (numEntries > 0) {
                    val uri = Uri.parse(objectStream.readUTF())
                    val forDescendants = objectStream.readBoolean()
                    triggers.entries.add(ContentUriTrigger(uri, forDescendants))
                    numEntries--
                }
            } catch (e: IOException) {
                // When exception read end, just catch it
            } finally {
                if (objectStream != null) {
                    try {
                        objectStream.close()
                    } catch (e: IOException) {
                    }
                }
                try {
                    bytesStream.close()
                } catch (e: IOException) {
                }
            }
            return triggers
        }

        // Runs the prepared query with no cancellation signal.
        @JvmStatic
        fun rawQuery(db: SupportDatabase, sqLiteQuery: SupportSQLiteQuery): Cursor = db.query(sqLiteQuery, null)

        @JvmStatic
        fun createQuickActionPendingIntent(context: Context, requestCode: Int, action: String, scene: String): PendingIntent? {
            return try {
                // From Android S on, an explicit mutability flag is required, so it is added
                // there; earlier versions get update-current alone.
                val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    134217728 or 67108864 // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
                else PendingIntent.FLAG_UPDATE_CURRENT
                val intent = Intent(context, PendingQuickActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                val bundle = Bundle().apply {
                    putString("action", action)
                    putString("scene", scene)
                }
                intent.putExtra("notify_extra", bundle)
                PendingIntent.getActivity(context, requestCode, intent, flags)
            } catch (e: Throwable) {
                null
            }
        }

    }
}
