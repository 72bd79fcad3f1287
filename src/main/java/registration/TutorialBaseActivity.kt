/*
 * Base activity for tutorial screens that injects a lazily resolved TutorialModel, keeps back
 * navigation within fragments and wires the next icon to a listener bound to this activity.
 */
package registration

import android.os.Bundle
import android.view.ViewGroup
import app.logging.LoggerProvider
import com.dramevik.mobileid.enrollment.base.ui.view.LoaderView
import com.dramevik.mobileid.sdk.features.enrollment.base.BaseEnrollmentActivity
import org.koin.core.component.inject
import tutorial.TutorialModel

abstract class TutorialBaseActivity : BaseEnrollmentActivity() {
    val log by LoggerProvider.logger()

    // Full-screen loader, added to the content view on first access
    private val loaderView by lazy {
        LoaderView(this).also {
            addContentView(
                it,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }
    }

    /**
     * Koin resolves the model on first access to value, not at construction.
     */
    val modelLazy: Lazy<TutorialModel> = inject()

    /**
     * Back pops the fragment back stack instead of using the base handling.
     */
    override fun onNavigateBack() {
        supportFragmentManager.popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.nextIcon.setOnClickListener(MoreActivityClickListener(this))
    }
}
