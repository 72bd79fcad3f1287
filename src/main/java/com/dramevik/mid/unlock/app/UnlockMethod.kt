package com.dramevik.mid.unlock.app

enum class UnlockMethod {
    PIN,
    FACE,
    BIOMETRICS
}
