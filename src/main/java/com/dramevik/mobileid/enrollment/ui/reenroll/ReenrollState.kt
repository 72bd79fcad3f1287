/*
 * Closed set of reenroll screen states, so `when` checks over them can be exhaustive.
 */
package com.dramevik.mobileid.enrollment.ui.reenroll

sealed interface ReenrollState {

    object Idle : ReenrollState
    object Error : ReenrollState
}
