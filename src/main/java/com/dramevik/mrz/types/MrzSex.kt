package com.dramevik.mrz.types

enum class MrzSex {
    Male,
    Female,
    Unspecified
}
