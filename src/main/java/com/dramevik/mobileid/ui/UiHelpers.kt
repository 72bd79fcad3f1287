/*
 * Declares an empty UiHelpers class with no members or behaviour.
 */
package com.dramevik.mobileid.ui

class UiHelpers
