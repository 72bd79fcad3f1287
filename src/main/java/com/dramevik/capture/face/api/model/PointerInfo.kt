/*
 * Adds no fields of its own and passes its coordinates and show flag to Point.
 */
package com.dramevik.capture.face.api.model

class PointerInfo(x: Int, y: Int, show: Boolean = false) : Point(x, y, show)
