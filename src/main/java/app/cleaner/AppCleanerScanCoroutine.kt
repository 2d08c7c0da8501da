package app.cleaner

import app.clean.JunkCleaner
import com.quarinor.organizer.ui.activity.deepclean.AppCleanerActivity
import kotlin.jvm.internal.Ref

internal class AppCleanerScanCoroutine(
    private val activity: AppCleanerActivity,
    private val junks: Ref.ObjectRef<Map<*, *>>
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        // Reads junks.element at call time and needs a non-null packageName, otherwise it throws.
        JunkCleaner.scanAll(
            activity.applicationContext,
            junks.element,
            activity.scanning,
            activity.appInfo.packageName!!,
            AppCleanerScanCallback(activity, null, 0),
            AppCleanerScanListener(activity, null)
        )
    }

}
