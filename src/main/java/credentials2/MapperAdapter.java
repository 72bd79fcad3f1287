package credentials2;

import java.util.function.BiFunction;

/**
 * Adapts the mapper lambda to BiFunction by passing both arguments to it.
 */
public final class MapperAdapter implements BiFunction {
    public final kotlin.jvm.functions.Function2 mapper;

    public MapperAdapter(kotlin.jvm.functions.Function2 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(final Object left, final Object right) {
        // Both arguments are passed on unchanged and in the same order.
        return mapper.invoke(left, right);
    }
}
