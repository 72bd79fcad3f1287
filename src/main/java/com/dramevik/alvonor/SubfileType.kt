package com.dramevik.alvonor

enum class SubfileType {
    SUBFILETYPE_Identification,
    SUBFILETYPE_Jurisdiction,
    SUBFILETYPE_License
}
