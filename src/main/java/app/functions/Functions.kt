package app.functions

// Kotlin's function types under the names the module definitions import.
typealias Action = () -> Any?
typealias Function1<P1, R> = kotlin.Function1<P1, R>
typealias Function2<P1, P2, R> = kotlin.Function2<P1, P2, R>
typealias Function4<P1, P2, P3, P4, R> = kotlin.Function4<P1, P2, P3, P4, R>
typealias Function5<P1, P2, P3, P4, P5, R> = kotlin.Function5<P1, P2, P3, P4, P5, R>
typealias Function6<P1, P2, P3, P4, P5, P6, R> = kotlin.Function6<P1, P2, P3, P4, P5, P6, R>
typealias Function7<P1, P2, P3, P4, P5, P6, P7, R> = kotlin.Function7<P1, P2, P3, P4, P5, P6, P7, R>
typealias Function8<P1, P2, P3, P4, P5, P6, P7, P8, R> = kotlin.Function8<P1, P2, P3, P4, P5, P6, P7, P8, R>
typealias Function9<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> = kotlin.Function9<P1, P2, P3, P4, P5, P6, P7, P8, P9, R>
typealias Function10<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, R> =
    kotlin.Function10<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, R>
