package contract

import dsl.ContractDslMarker
import kotlin.Function
import kotlin.SinceKotlin

/**
 * Builds the effects that make up a function contract.
 */
@SinceKotlin("1.3")
@ExperimentalContractApi
@ContractDslMarker
public interface ContractBuilder {
    /**
     * Effect stating that [lambda] is invoked in place according to [kind].
     */
    @ContractDslMarker
    public fun <R> callsInPlace(lambda: Function<R>, kind: InvocationKind = InvocationKind.UNKNOWN): CallsInPlaceEffect

    /**
     * Effect stating that the function returns normally.
     */
    @ContractDslMarker
    public fun returns(): ReturnsEffect

    /**
     * Effect stating that the function returns normally with the given [value].
     */
    @ContractDslMarker
    public fun returnsValue(value: Any?): ReturnsEffect

    /**
     * Effect stating that the function returns normally with a non-null value.
     */
    @ContractDslMarker
    public fun returnsNotNull(): ReturnsNotNullEffect
}
