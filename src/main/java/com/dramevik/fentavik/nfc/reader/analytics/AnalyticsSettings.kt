package com.dramevik.fentavik.nfc.reader.analytics

import app.analytics4.AnalyticsClient
import app.analytics4.AnalyticsConfig

import analytics2.NetworkClient

import android.content.Context

import com.dramevik.fentavik.nfc.reader.analytics.event.App
import com.dramevik.fentavik.nfc.reader.analytics.event.AppInfo
import com.dramevik.fentavik.nfc.reader.analytics.event.LoggerLib
import com.dramevik.fentavik.nfc.reader.analytics.event.NFCReader

object AnalyticsSettings {

    private fun getConfiguration(app: App, nfcReader: NFCReader) = AnalyticsConfig(
        host = analyticsConfigurationData.serverUrl,
        sendingNetwork = network
    ).apply {
        headers["apikey"] = analyticsConfigurationData.serverApiKey
        additionalReportInfo["app"] = app
        additionalReportInfo["nfcReader"] = nfcReader
        additionalReportInfo["loggerLib"] = LoggerLib("1.0.11")
    }

    fun initializeAnalytics(context: Context) {
        if (analyticsEnabled) {
            val appInfo = AppInfo(context)
            val packageInfo = appInfo.packageManger.getPackageInfo(appInfo.packageName, 0)
            val appLabel = appInfo.packageManger.getApplicationLabel(packageInfo.applicationInfo) as String
            val app = App(packageInfo.packageName, appLabel, packageInfo.versionName)
            val nfcReader = NFCReader("1.2.2")
            val client = AnalyticsClient.create(
                context,
                getConfiguration(app, nfcReader),
                NFCReaderIdentifier(context)
            )
            LoggingManager.initialize(Logger(client))
        }
    }

    var analyticsConfigurationData: AnalyticsConfigurationData = AnalyticsConfigurationData.EuServer()

    var analyticsEnabled = true
    var network: NetworkClient = NetworkClient.DEFAULT
}
