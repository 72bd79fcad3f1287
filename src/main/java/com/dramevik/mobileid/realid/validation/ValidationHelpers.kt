/*
 * Declares an empty class that holds no state and defines no members.
 */
package com.dramevik.mobileid.realid.validation

class ValidationHelpers
