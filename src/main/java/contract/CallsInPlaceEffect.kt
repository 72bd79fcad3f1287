package contract

import dsl.ContractDslMarker
import kotlin.SinceKotlin

/**
 * Effect stating that a function-typed parameter is invoked in place.
 */
@ExperimentalContractApi
@ContractDslMarker
@SinceKotlin("1.3")
public interface CallsInPlaceEffect : Effect
