/*
 * Exception with a fixed message allowing only one init block_* plugin.
 */
package app.plugin

class InitBlockPluginException : Exception("Only one init block_* plugin is allowed. Check your project's dependencies.")
