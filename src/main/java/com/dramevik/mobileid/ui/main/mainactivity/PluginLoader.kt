/*
 * Only keeps the configuration provider it is given, as a public read-only property.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import config.ConfigurationProvider

class PluginLoader(val configurationProvider: ConfigurationProvider)
