/*
 * Holds one active liveness update: preview width, sequence position, target and current points,
 * target number, stability and display flags, all nullable.
 */
package com.dramevik.facecapturesdk

data class LivenessActiveResponse(
    val previewWidth: Int?,
    val sequenceCount: Int?,
    val sequenceCurrent: Int?,
    val targetX:Int?,
    val targetY:Int?,
    val targetRadius:Int?,
    val currentX:Int?,
    val currentY:Int?,
    val targetNumber:Int?,
    val stability: Int?,
    val displayTarget:Boolean?,
    val displayCurrent:Boolean?
)
