package credentials2

/** Maps any string to the separator "|". */
val SeparatorLambda: (String) -> String = { _ -> "|" }
