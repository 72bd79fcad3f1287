package Mc

import app.config5.EndpointSettings

/**
 * The settings provider under the name that the enrollment More menu looks its endpoints up by
 * (`Class.forName("Mc.e").getMethod("v0")`); `app.config5.SettingsProvider` is one.
 */
interface e {
    fun v0(): EndpointSettings
}
