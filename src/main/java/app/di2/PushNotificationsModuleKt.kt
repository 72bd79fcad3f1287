/*
 * Creates the Koin module that PushNotificationsModuleInit fills with definitions.
 */
package app.di2

import org.koin.dsl.module

val pushNotificationsModule = module(moduleDeclaration = PushNotificationsModuleInit)
