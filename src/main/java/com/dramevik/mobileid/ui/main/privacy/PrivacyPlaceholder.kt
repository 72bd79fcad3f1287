/*
 * Declares an empty class with no members, arguments or behaviour.
 */
package com.dramevik.mobileid.ui.main.privacy

class PrivacyPlaceholder
