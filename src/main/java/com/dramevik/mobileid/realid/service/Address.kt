/*
 * Holds a street address together with its zip code and city.
 */
package com.dramevik.mobileid.realid.service

data class Address(
    val address: String,
    val zipCode: String,
    val city: String
)
