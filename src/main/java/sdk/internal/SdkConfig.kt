package sdk.internal

import app.analytics.AnalyticsTracker

/**
 * SDK内部遥测配置封装
 * 将遥测实例与启用状态一起管理
 */
internal class SdkConfig(session: EventTrackerAdapter?, val enabled: Boolean) {
    /**
     * An EventTrackerAdapter is stored as AnalyticsTracker; null stays null whatever enabled is.
     */
    val session: AnalyticsTracker? = session
}
