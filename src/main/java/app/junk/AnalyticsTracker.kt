/*
 * Wraps a process-wide MMKV instance with a write-through in-memory map so that repeated reads can
 * skip the store. Every put writes to both MMKV and the map, but only once mmkv has been assigned;
 * before that, puts are dropped. Every get returns the caller's default while mmkv is null, and
 * otherwise returns the cached value or else MMKV's value.
 */
package app.junk

import android.content.ContextWrapper
import com.tencent.mmkv.MMKV

object AnalyticsTracker {

    @JvmField
    var mmkv: MMKV? = null
    @JvmField
    val memoryCache = mutableMapOf<String, Any>()

    fun putLong(l: Long, key: String) {
        mmkv?.let {
            it.putLong(key, l)
            memoryCache[key] = l
        }
    }

    fun getString(key: String, defValue: String): String {
        mmkv ?: return defValue
        // The cached value is cast to the requested type, so a key must be read with the same type
        // it was written with.
        if (memoryCache.containsKey(key)) {
            return memoryCache[key] as String
        }
        return mmkv?.getString(key, defValue) ?: defValue
    }

    fun putString(key: String, value: String) {
        mmkv?.let {
            it.putString(key, value)
            memoryCache[key] = value
        }
    }

    fun containsKey(key: String): Boolean {
        return mmkv?.containsKey(key) ?: memoryCache.containsKey(key)
    }

    fun getInt(key: String, i: Int): Int {
        mmkv ?: return i
        if (memoryCache.containsKey(key)) {
            return memoryCache[key] as Int
        }
        return mmkv?.getInt(key, i) ?: i
    }

    fun putBoolean(key: String, z: Boolean) {
        mmkv?.let {
            it.putBoolean(key, z)
            memoryCache[key] = z
        }
    }

    fun getBoolean(key: String, z: Boolean): Boolean {
        mmkv ?: return z
        if (memoryCache.containsKey(key)) {
            return memoryCache[key] as Boolean
        }
        return mmkv?.getBoolean(key, z) ?: z
    }

    fun getLong(key: String, l: Long): Long {
        mmkv ?: return l
        if (memoryCache.containsKey(key)) {
            return memoryCache[key] as Long
        }
        return mmkv?.getLong(key, l) ?: l
    }

    fun putInt(i: Int, key: String) {
        mmkv?.let {
            it.putInt(key, i)
            memoryCache[key] = i
        }
    }

    /**
     * Reads MMKV directly, bypassing memoryCache, and ignores cxt; it returns 0 while mmkv is
     * unset.
     */
    fun getResumeCount(cxt: ContextWrapper): Int {
        return mmkv?.getInt("resumeCount", 0) ?: 0
    }
}
