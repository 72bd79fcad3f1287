package contract

import dsl.ContractDslMarker
import kotlin.SinceKotlin

/**
 * Effect stating that the function returns normally.
 */
@ExperimentalContractApi
@ContractDslMarker
@SinceKotlin("1.3")
public interface ReturnsEffect : ConditionalEffect
