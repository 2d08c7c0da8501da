/*
 * Inserts up to two native ad pages into the guide pager and then hides the loading state. The
 * first available ad goes after the first page and the second before the last. Any failure, such
 * as an empty ad list or a slot of another type, is swallowed so dismissLoading still runs.
 */
package app.guide2

import ads.nativead.NativeAdSlot
import app.billing.events.BillingManager
import guidesupport.ActivityBinding
import com.quarinor.organizer.ui.guide.GuideActivity

/**
 * NativeAdInsertCoroutine - 原生广告插入协程
 *
 * @param activity GuideActivity实例
 */
suspend fun nativeAdInsertCoroutine(activity: GuideActivity) {
    try {
        val nativeAdCount = ActivityBinding.nativeAds.size

        if (nativeAdCount > 1) {
            // 有多个广告槽位
            val nativeAdSlot0 = ActivityBinding.nativeAds[0] as NativeAdSlot
            val nativeAdSlot1 = ActivityBinding.nativeAds[1] as NativeAdSlot

            // 如果第一个广告槽有广告且未购买移除广告，则插入第一个广告
            if (nativeAdSlot0.nativeAd != null && !BillingManager.removeAdsPurchased) {
                activity.fragments.add(1, GuideActivity.createAdFragment(nativeAdSlot0, 1))
                activity.pageAdapter.notifyItemInserted(1)
            }

            // 如果第二个广告槽有广告且未购买移除广告，则在倒数第二的位置插入第二个广告
            if (nativeAdSlot1.nativeAd != null && !BillingManager.removeAdsPurchased) {
                // Inserting at size - 1 puts the ad before the last page. With four pages plus the
                // first ad the list has size 5, so the ad lands at index 4. Once the list grows to
                // 6, size - 2 notifies that same index 4.
                activity.fragments.add(
                    activity.fragments.size - 1,
                    GuideActivity.createAdFragment(nativeAdSlot1, 2)
                )
                activity.pageAdapter.notifyItemInserted(activity.fragments.size - 2)
            }
        } else {
            // 只有一个广告槽位
            val nativeAdSlot0 = ActivityBinding.nativeAds[0] as NativeAdSlot
            if (nativeAdSlot0.nativeAd != null && !BillingManager.removeAdsPurchased) {
                activity.fragments.add(1, GuideActivity.createAdFragment(nativeAdSlot0, 1))
                activity.pageAdapter.notifyItemInserted(1)
            }
        }
    } catch (th: Throwable) {
        // 忽略异常
    }
    activity.dismissLoading()
}
