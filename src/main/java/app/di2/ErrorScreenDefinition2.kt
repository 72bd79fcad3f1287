package app.di2

import com.dramevik.mobileid.ui.errors.AlternatingInvoker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ErrorScreenDefinition2 : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        val `$this$factory` = p1
        val it = p2

        return AlternatingInvoker()
    }
}
