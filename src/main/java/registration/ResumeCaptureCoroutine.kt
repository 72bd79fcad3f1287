/*
 * Gets the face capture activity's coordinator through a reflective static accessor, then starts
 * work on that coordinator. The owner class, the parameter type and the method name each come from
 * a decoder that takes an empty string and two short keys.
 */
package registration

import codec.ClassKey
import app.loader.ClassNameDecoder
import codec.MethodKey
import app.loader.MethodNameDecoder
import codec.ParameterKey
import codec.ParameterTypeDecoder
import com.dramevik.mobileid.enrollment.base.registration.ui.facecapture.FaceCaptureActivity
import java.lang.reflect.InvocationTargetException
import app.fentavik.di.FentaVikCoordinator

class ResumeCaptureCoroutine(val activity: FaceCaptureActivity) {
  suspend fun runCoroutine() {
    // The session provider is fetched through a reflective static call whose
    // class and method names are stored encoded.
    val classKeyFirst = ClassKey.value()
    val classKeySecond = ClassKey.value()
    // Each key is mixed with a fixed mask by bitwise operations and then narrowed to Short, which
    // keeps only its low 16 bits.
    val ownerClass = Class.forName(
      ClassNameDecoder.decode(
        "",
        (((-12835).inv() and classKeyFirst) or (classKeyFirst.inv() and 0x3222.inv())).toShort(),
        (((-15729).inv() and classKeySecond) or (classKeySecond.inv() and 0x3d70.inv())).toShort(),
      )
    )
    val parameterKey = ParameterKey.value()
    val parameterType = Class.forName(
      ParameterTypeDecoder.decode(
        "",
        ((parameterKey or 0xffffd32f.toInt()) and (parameterKey.inv() or (-11473).inv())).toShort(),
        (ParameterKey.value() xor 0xffffbbe8.toInt()).toShort(),
      )
    )
    val methodKeyFirst = (MethodKey.value() xor 0xffff850e.toInt()).toShort()
    val methodKey = MethodKey.value()
    val declaredMethod = ownerClass.getDeclaredMethod(
      MethodNameDecoder.decode(
        "",
        methodKeyFirst,
        ((methodKey or 0xfffff79d.toInt()) and (methodKey.inv() or (-2147).inv())).toShort(),
      ),
      parameterType,
    )
    val target = try {
      // Setting isAccessible lets a non-public declared method run; passing null as the receiver
      // means the method must be static.
      declaredMethod.isAccessible = true
      declaredMethod.invoke(null, activity)
    } catch (e: InvocationTargetException) {
      // Rethrows the accessor's own exception instead of the reflection wrapper; a null cause
      // throws NullPointerException.
      throw e.cause!!
    }
    // The activity's coordinator, as pauseCapture reaches it through the same accessor.
    val sessionProvider = target as FentaVikCoordinator
    sessionProvider.runOnCoordinator { start() }
  }
}
