package app.ui.main

import activation.AttributeSet

/** The credential's attribute values. */
internal val AttributeSet.values: Collection<String> get() = toMap().values
