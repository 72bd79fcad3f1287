/*
 * Builds the claims module once and exposes it as a field and getter.
 */
package app.di2

import org.koin.core.module.Module
import org.koin.dsl.module

@JvmField
val claimsModule: Module = module(moduleDeclaration = ClaimsModuleConfig)

fun getClaimsModule(): Module = claimsModule
