package app.ui.main

import activation.AttributeSet2

/** The credential's attribute values. */
internal val AttributeSet2.values: Collection<String> get() = toMap().values
