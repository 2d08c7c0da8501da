/*
 * Writes EventBus log messages to logcat under the tag "EventBus", mapping java.util.logging
 * levels to Android priorities and dropping Level.OFF. The class also draws plain rounded
 * rectangles for SRoundRectDrawableWithShadow. Its companion opens a GET connection wrapped for
 * Lottie network fetching.
 */
package app.core2

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.airbnb.lottie.network.DefaultLottieFetchResult
import com.meetsl.scardview.SRoundRectDrawableWithShadow
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.logging.Level
import org.greenrobot.eventbus.Logger

class EventBusLogger : Logger, SRoundRectDrawableWithShadow.RoundRectHelper {
    override fun log(level: Level, msg: String) {
        if(level != Level.OFF) {
            android.util.Log.println(toAndroidLogLevel(level), "EventBus", msg);
        }
    }

    override fun drawRoundRect(canvas: Canvas, bounds: RectF, radius: Float, flags: Int, paint: Paint) {
        canvas.drawRoundRect(bounds, radius, radius, paint);
    }

    override fun log(level: Level, msg: String, th: Throwable?) {
        if(level != Level.OFF) {
            android.util.Log.println(toAndroidLogLevel(level), "EventBus",
                msg + "\n" + android.util.Log.getStackTraceString(th));
        }
    }

    companion object {
        /**
         * Maps by intValue: below 500 gives VERBOSE, below 800 DEBUG, below 900 INFO, below 1000
         * WARN, and anything else ERROR. For example, Level.FINE (500) gives DEBUG and
         * Level.WARNING (900) gives WARN.
         */
        fun toAndroidLogLevel(level: Level) =
            if (level.intValue() < 800) {
                if (level.intValue() < 500) {
                    android.util.Log.VERBOSE
                } else {
                    android.util.Log.DEBUG
                }
            } else if (level.intValue() < 900) {
                android.util.Log.INFO
            } else if (level.intValue() < 1000) {
                android.util.Log.WARN
            } else
                android.util.Log.ERROR;

         @Throws(IOException::class)
         fun openGetConnection(urlStr: String): DefaultLottieFetchResult {
            // connect() runs before wrapping, so connection failures throw IOException from this
            // call.
            URL(urlStr).openConnection().run {
                this as HttpURLConnection
                requestMethod = "GET"
                connect()
                return DefaultLottieFetchResult(this)
            }
        }
    }
}
