package com.dramevik.aamva

enum class SubfileType {
    SUBFILETYPE_Identification,
    SUBFILETYPE_Jurisdiction,
    SUBFILETYPE_License
}
