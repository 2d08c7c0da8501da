package app.guide2

import com.quarinor.organizer.ui.guide.GuideCheckDeviceActivity

/**
 * GuideCheckCoroutine - 引导页面设备检查协程
 *
 * @param activity GuideCheckDeviceActivity实例
 */
suspend fun guideCheckCoroutine(activity: GuideCheckDeviceActivity) {
    // This only forwards the call to checkDevice, so it can be started as a suspend function.
    activity.checkDevice()
}
