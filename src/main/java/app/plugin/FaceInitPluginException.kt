/*
 * Exception with a fixed message allowing only one face_init_* plugin.
 */
package app.plugin

class FaceInitPluginException : Exception("Only one face_init_* plugin is allowed. Check your project's dependencies.")
