/*
 * Wraps a single RealIDConfiguration in a data class with value-based equality.
 */
package app.config2

import com.dramevik.mobileid.realid.model.RealIDConfiguration

data class AppConfiguration(val realIDConfiguration: RealIDConfiguration) {
    companion object
}
