package contract

import dsl.ContractDslMarker
import kotlin.SinceKotlin

/**
 * Effect produced by [ConditionalEffect.implies].
 */
@ExperimentalContractApi
@ContractDslMarker
@SinceKotlin("1.3")
public interface ImpliesEffect : Effect
