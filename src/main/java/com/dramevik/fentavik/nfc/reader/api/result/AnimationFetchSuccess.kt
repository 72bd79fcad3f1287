/*
 * Successful animation-fetch outcome of AnimationResult, carrying the animation as raw bytes.
 */
package com.dramevik.fentavik.nfc.reader.api.result

data class AnimationFetchSuccess(val animation : ByteArray) : AnimationResult()
