package com.dramevik.mid.unlock.pinface

/** The PIN/face error flow's state, shared by its screens (one instance, a Koin single). */
interface PinFaceController
