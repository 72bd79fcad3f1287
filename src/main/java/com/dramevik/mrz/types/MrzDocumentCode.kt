package com.dramevik.mrz.types

/** The document kind from the first letter of the zone: P for a passport, I for an identity card. */
enum class MrzDocumentCode {
    Passport,
    TypeI
}
