package contract

import dsl.ContractDslMarker
import kotlin.SinceKotlin

/**
 * Common supertype of all contract effects.
 */
@ExperimentalContractApi
@ContractDslMarker
@SinceKotlin("1.3")
public interface Effect
