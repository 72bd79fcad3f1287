/*
 * Restarts the enrollment flow from the cancelled-document screen by asking midSdkStatus whether
 * credentials were added and then running one of two checks on the enrollment controller. The
 * status call is a method found at runtime and invoked with the coroutine's continuation.
 * attachController binds the controller to a lifecycle owner through EventBinder. Navigation
 * actions go through the delegated NavigationEvents dispatcher.
 */
package com.dramevik.mobileid.accountCancelled

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.enrollment.ui.preenrollment.PreEnrollmentViewModel
import app.loader.ClassNameDecoder
import decoding.MemberNameDecoder
import decoding.MemberSeed
import decoding.OwnerSeed
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.mid.MidSdkStatus
import navigation.ActionDispatcher
import navigation.EventBinder
import navigation.NavigationEvents

/**
 * View model that handles actions when the user goes to cancelled documents on enrollment flow
 */
class EnrollmentDocumentCancelledViewModel(
    private val midSdkStatus: MidSdkStatus,
    private val enrollmentController: PreEnrollmentViewModel
) : ViewModel(), ActionDispatcher by NavigationEvents() {

    fun attachController(lifecycleOwner: LifecycleOwner) {
        EventBinder.bind(enrollmentController, lifecycleOwner)
    }

    /**
     * Runs in viewModelScope, so the work is cancelled when the view model is cleared; the
     * returned Job lets a caller wait on it or cancel it.
     */
    fun onRestartButton(): Job = viewModelScope.launch {
        // The status check is invoked reflectively; its class and method names are stored encoded
        val addCredentials = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            val ownerSeed = OwnerSeed.value()
            // Each seed is combined with a fixed constant by bitwise operations into a short key,
            // which the decoder turns into a class or method name.
            val ownerClass = Class.forName(
                ClassNameDecoder.ownerName("", ((-2692).inv() and ownerSeed or (ownerSeed.inv() and 0xa83.inv())).toShort())
            )
            val typeSeed = MemberSeed.value()
            val parameterClass = Class.forName(
                ClassNameDecoder.parameterName("", ((typeSeed or 0x2f93) and (typeSeed.inv() or 12179.inv())).toShort())
            )
            val firstSeed = MemberSeed.value()
            val secondSeed = MemberSeed.value()
            // The lookup finds a public method taking one argument of the resolved parameter type,
            // and the continuation is passed as that argument.
            val method = ownerClass.getMethod(
                MemberNameDecoder.decode(
                    "",
                    ((firstSeed or 0x37da) and (firstSeed.inv() or 14298.inv())).toShort(),
                    (1948.inv() and secondSeed or (secondSeed.inv() and 0x79c)).toShort()
                ),
                parameterClass
            )
            try {
                method.isAccessible = true
                // If the method returns the suspended marker, the coroutine waits until the
                // continuation is resumed; any other return value becomes the result at once.
                method.invoke(midSdkStatus, continuation)
            } catch (e: InvocationTargetException) {
                // Reflection wraps failures in InvocationTargetException, so rethrowing its cause
                // surfaces the original exception to the coroutine.
                throw e.cause!!
            }
        }
        // A null or non-Boolean result throws here instead of choosing a branch.
        if (addCredentials as Boolean) {
            enrollmentController.checkAddedCredentials()
        } else {
            enrollmentController.checkCredentials()
        }
    }
}
