/*
 * Open base class holding integer coordinates and a show flag that defaults to false.
 */
package com.dramevik.capture.face.api.model

open class Point(val x: Int, val y: Int, val show: Boolean = false)
