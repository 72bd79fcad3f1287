package scene

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Tells the scene that the user touched it where no tap is asked for, once per touch. */
class NoTappingTouchListener(private val listenerAction: () -> Unit) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) listenerAction()
        return false
    }
}
