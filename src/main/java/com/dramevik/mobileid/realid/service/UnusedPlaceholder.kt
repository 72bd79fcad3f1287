/*
 * Declares an empty class with no fields, constructor parameters or methods.
 */
package com.dramevik.mobileid.realid.service

class UnusedPlaceholder
