/*
 * Creates the Koin module that ConfigurationModuleInit fills with definitions.
 */
package app.di2

import org.koin.dsl.module

val configurationModule = module(moduleDeclaration = ConfigurationModuleInit)
