package app.clean

/**
 * What the last stop-apps pass left, stored as JSON under "stopapp_report": the count of listed
 * apps not stopped, the free memory in percent and when the pass ran (epoch ms).
 */
data class StopAppReport(
    val appCount: Int,
    val availPercent: Int,
    val time: Long,
)
