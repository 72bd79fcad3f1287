/*
 * A tutorial step that also carries a heading and a progress value.
 */
package com.dramevik.mobileid.tutorial

interface TutorialStepInfo : TutorialStep {
    val heading: String
    val progress: Int
    companion object
}
