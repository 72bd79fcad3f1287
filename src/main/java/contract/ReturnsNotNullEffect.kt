package contract

import dsl.ContractDslMarker
import kotlin.SinceKotlin

/**
 * Effect stating that the function returns a non-null value.
 */
@ExperimentalContractApi
@ContractDslMarker
@SinceKotlin("1.3")
public interface ReturnsNotNullEffect : ConditionalEffect
