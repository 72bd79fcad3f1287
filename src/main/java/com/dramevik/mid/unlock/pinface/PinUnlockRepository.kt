package com.dramevik.mid.unlock.pinface

/** Where the PIN unlock screen's model keeps its attempts (nothing reads it yet). */
class PinUnlockRepository
