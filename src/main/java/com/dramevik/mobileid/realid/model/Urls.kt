package com.dramevik.mobileid.realid.model

import k5.c_2

/**
 * survey must always be given; other falls back to an empty string.
 */
data class Urls(@c_2("survey")
                val survey: String,
                @c_2("other") val other : String = ""
)
