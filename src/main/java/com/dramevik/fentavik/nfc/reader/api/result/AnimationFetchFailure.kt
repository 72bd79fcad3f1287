/*
 * Failed animation-fetch outcome of AnimationResult, holding a message and TutorialFailure
 * category.
 */
package com.dramevik.fentavik.nfc.reader.api.result

data class AnimationFetchFailure(val message: String, val type: TutorialFailure) : AnimationResult()
