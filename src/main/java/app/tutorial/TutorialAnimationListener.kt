package app.tutorial

import android.animation.Animator
import app.dispatch.Dispatcher

/**
 * Listener de animação para o componente TutorialView.
 *
 * Notifica o Dispatcher quando a animação termina; os demais eventos são ignorados.
 *
 * @property dispatcher Dispatcher opcional para notificação do término
 *
 * @see Dispatcher
 */
internal class TutorialAnimationListener(
    private val dispatcher: Dispatcher?,
) : Animator.AnimatorListener {

    /**
     * Callback disparado quando a animação é cancelada. Sem ação.
     */
    override fun onAnimationCancel(animation: Animator) {
    }

    /**
     * Callback disparado quando a animação termina; notifica o Dispatcher, se houver.
     */
    override fun onAnimationEnd(animation: Animator) {
        // With a null dispatcher, the end of the animation has no effect. This runs on each end
        // event, including when the animation is stopped early.
        dispatcher?.runIfNeeded()
    }

    /**
     * Callback disparado quando a animação é repetida. Sem ação.
     */
    override fun onAnimationRepeat(animation: Animator) {
    }

    /**
     * Callback disparado quando a animação inicia. Sem ação.
     */
    override fun onAnimationStart(animation: Animator) {
    }
}
