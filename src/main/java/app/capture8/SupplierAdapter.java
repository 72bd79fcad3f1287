package app.capture8;

import action.Action;

/**
 * Adapts an Action to Provider; each get calls invoke again and returns its result.
 */
public final class SupplierAdapter implements Provider<Object> {
    public final Action<Object> supplier;

    public SupplierAdapter(Action<Object> supplier) {
        this.supplier = supplier;
    }

    @Override
    public final Object get() {
        return supplier.invoke();
    }
}
