package app.di2

import com.dramevik.mobileid.ui.errors.AlternatingInvoker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ErrorScreenDefinition2 : Function2<Scope, ParametersHolder, AlternatingInvoker> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AlternatingInvoker {
        val `$this$factory` = p1
        val it = p2

        return AlternatingInvoker()
    }
}
