package contract

import dsl.ContractDslMarker
import stdlib.SinceKotlin

/**
 * Effect produced by [ConditionalEffect.implies].
 */
@ExperimentalContractApi
@ContractDslMarker
@SinceKotlin("1.3")
public interface ImpliesEffect : Effect
