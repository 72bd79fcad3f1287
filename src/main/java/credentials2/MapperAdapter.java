package credentials2;

import java.util.function.BiFunction;

/**
 * Adapts the mapper lambda to BiFunction by passing both arguments to applyBinary.
 */
public final class MapperAdapter implements BiFunction {
    public final jk.p_2 mapper;

    public MapperAdapter(CredentialMsoUpdate.ApplyLambda mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(final Object left, final Object right) {
        // Both arguments are passed on unchanged and in the same order.
        return CredentialMsoUpdate.applyBinary(mapper, left, right);
    }
}
