/*
 * Builds a new Koin module from ModuleDefinitions on every access.
 */
package app.config6

import org.koin.core.module.Module

object MiviNixModule {
    val module: Module
        get() = org.koin.dsl.module(createdAtStart = false, moduleDeclaration = ModuleDefinitions)
}
