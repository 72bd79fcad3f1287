/*
 * An empty class with no members or behaviour.
 */
package com.dramevik.mobileid.ui.main.mainactivity

class MainActivityMarker
