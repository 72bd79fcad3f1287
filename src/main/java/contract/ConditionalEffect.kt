package contract

import dsl.ContractDslMarker
import kotlin.SinceKotlin

/**
 * Effect that can be refined with a boolean condition [implies].
 */
@ExperimentalContractApi
@ContractDslMarker
@SinceKotlin("1.3")
public interface ConditionalEffect : Effect {
    /**
     * Adds the boolean [booleanExpression] that holds when this effect takes place.
     */
    @ExperimentalContractApi
    @ContractDslMarker
    public infix fun implies(booleanExpression: Boolean): ImpliesEffect
}
