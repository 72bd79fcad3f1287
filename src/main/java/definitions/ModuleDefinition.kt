package definitions

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The module KoinBootstrap loads last, so that its definitions win over an earlier one of the same
 * type. No definition in the tree is written for it: it holds none.
 */
object ModuleDefinition {
    val module: Module = module { }
}
