/*
 * Abstract holder whose gradient, palette and options start as the builders' defaults and can be
 * reassigned later.
 */
package app.tilt.settings

abstract class SceneProperties {
    internal var gradient = gradient { }
    internal var palette = palette { }
    internal var options = feedbackStyle { }
}
