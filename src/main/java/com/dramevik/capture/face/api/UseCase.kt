/*
 * Declares an empty sealed base type with no members or state.
 */
package com.dramevik.capture.face.api

sealed class UseCase
