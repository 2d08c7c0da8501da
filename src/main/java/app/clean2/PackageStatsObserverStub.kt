/*
 * Binder implementation of IPackageStatsObserver that copies cacheSize and dataSize from a
 * PackageStats result into the given AppInfo. Remote calls arrive through onTransact, which
 * answers interface queries and unparcels the stats itself. Direct calls to onGetStatsCompleted
 * perform the same copy.
 */
package app.clean2

import android.content.pm.IPackageStatsObserver
import android.content.pm.PackageStats
import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import app.junk.model.AppInfo

class PackageStatsObserverStub(val observer: AppInfo) : Binder(), IPackageStatsObserver {

    init {
        this.attachInterface(this, DESCRIPTOR)
    }

    override fun asBinder(): IBinder {
        return this
    }


    override fun onGetStatsCompleted(stats: PackageStats, succeeded: Boolean) {
        observer.cacheSize = stats.cacheSize
        observer.dataSize = stats.dataSize
    }

    override fun onTransact(code: Int, data: Parcel, reply: Parcel, flags: Int): Boolean {
        // Codes from 1 to 16777215 are user transactions and must carry this interface token.
        // System codes such as INTERFACE_TRANSACTION lie outside that range and skip the check.
        if (code in 1..16777215) {
            data.enforceInterface(DESCRIPTOR)
        }
        return when (code) {
            IBinder.INTERFACE_TRANSACTION -> {
                reply.writeString(DESCRIPTOR)
                true
            }
            TRANSACTION_onGetStatsCompleted -> {
                // A non-zero int precedes the parcelled stats
                val stats = if (data.readInt() != 0) PackageStats.CREATOR.createFromParcel(data) else null
                // Consumes the int that follows the parcelled stats.
                data.readInt()
                stats!!.also {
                    observer.cacheSize = it.cacheSize;
                    observer.dataSize = it.dataSize;
                }
                true
            }
            else -> super.onTransact(code, data, reply, flags)
        }
    }

    companion object {
         val DESCRIPTOR: String? = "android.content.pm.IPackageStatsObserver"
         val TRANSACTION_onGetStatsCompleted = IBinder.FIRST_CALL_TRANSACTION
    }
}
