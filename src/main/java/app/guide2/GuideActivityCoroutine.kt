package app.guide2

import com.quarinor.organizer.ui.guide.GuideActivity

/**
 * GuideActivityCoroutine - 引导页面协程
 *
 * @param activity GuideActivity实例
 */
suspend fun guideActivityCoroutine(activity: GuideActivity) {
    // This only forwards the call to dismissLoading, so it can be started as a suspend function.
    activity.dismissLoading()
}
