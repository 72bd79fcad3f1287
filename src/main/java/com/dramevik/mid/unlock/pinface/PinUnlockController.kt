package com.dramevik.mid.unlock.pinface

/** One PIN unlock attempt after an error (a Koin factory: a new one for each attempt). */
interface PinUnlockController
