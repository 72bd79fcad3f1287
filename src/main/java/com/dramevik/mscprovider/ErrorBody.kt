/*
 * Error payload that carries a message, which is empty when none is supplied.
 */
package com.dramevik.mscprovider

data class ErrorBody(val message: String = "")
