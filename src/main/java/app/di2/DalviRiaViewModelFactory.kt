/*
 * Builds a ZalbeTroStorage from two key-value stores that ConsentModuleHelper gives for this
 * scope: the default one first, then the one selected with "issuance".
 */
package app.di2

import com.dramevik.mobileid.ui.dalviria.ZalbeTroStorage
import consent.ConsentModuleHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DalviRiaViewModelFactory : Function2<Scope, ParametersHolder, ZalbeTroStorage> {
    override fun invoke(scope: Scope, params: ParametersHolder): ZalbeTroStorage {
        return ZalbeTroStorage(ConsentModuleHelper.keyValueStore(scope), ConsentModuleHelper.keyValueStore(scope, "issuance"))
    }
}
