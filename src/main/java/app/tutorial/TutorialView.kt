package app.tutorial

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.biometric.config.R
import app.dispatch.Dispatcher
import com.airbnb.lottie.LottieAnimationView

/**
 * Componente de UI que exibe uma animação Lottie de tutorial
 * a partir do layout `tutorial_view`.
 *
 * @param context Contexto da aplicação (Activity ou Application)
 * @param attrs Atributos XML de configuração do componente
 * @param defStyleAttr Atributo de estilo padrão
 *
 * @see TutorialAnimationListener listener que notifica o Dispatcher ao fim da animação
 */
class TutorialView : FrameLayout {

    /**
     * Cache de referências a views internas por ID.
     * Evita chamadas repetidas a findViewById.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Construtor para instanciação programática.
     */
    constructor(context: Context) : super(context) {
        // Every constructor inflates the same layout, so the view children exist regardless of how
        // the view is created.
        inflate(context, R.layout.tutorial_view, this)
    }

    /**
     * Construtor para instanciação via XML layout inflater.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.tutorial_view, this)
    }

    /**
     * Construtor totalmente parametrizado.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.tutorial_view, this)
    }

    /**
     * Carrega a animação Lottie a partir dos bytes JSON (UTF-8),
     * registra o listener de término e inicia a reprodução.
     *
     * @param bytes dados da animação em formato JSON do Lottie
     * @param dispatcher dispatcher opcional notificado quando a animação termina
     *
     * @see TutorialAnimationListener
     */
    fun playAnimation(
        bytes: ByteArray,
        dispatcher: Dispatcher?
    ) {
        // Busca a view no cache e, se ausente, via findViewById (guardando no cache quando encontrada)
        val lottieAnimationView = (viewCache[R.id.animationView]
            ?: findViewById<View?>(R.id.animationView)?.also { view ->
                viewCache[R.id.animationView] = view
            }) as LottieAnimationView

        // The cast above throws if R.id.animationView is missing or is not a LottieAnimationView.
        // A null result is never cached, so the lookup repeats on each call.
        lottieAnimationView.run {
            // Define a animação a partir do JSON, sem chave de cache
            setAnimationFromJson(String(bytes, Charsets.UTF_8), null)

            // A new listener is registered on every call. Repeated calls add more listeners, and
            // the dispatcher can be notified once per registered listener.
            addAnimatorListener(
                TutorialAnimationListener(
                    dispatcher = dispatcher
                )
            )

            playAnimation()
        }
    }

    /**
     * Limpa o cache de views.
     */
    fun clearViewCache() {
        // After clearing, the next playAnimation looks the view up again with findViewById. This
        // keeps stale references from surviving layout changes.
        viewCache.clear()
    }
}
