/*
 * Wraps an Android Context in a property visible only inside its module.
 */
package com.dortavan.eid.ui.welcome

import android.content.Context

class ContextHolder(internal val context: Context)
