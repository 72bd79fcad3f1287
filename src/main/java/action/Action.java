package action;

import kotlin.jvm.functions.Function0;

/**
 * A task that gives back a value when invoked (SupplierAdapter hands it on as a Provider); the
 * Java tasks also route their folded codes through dispatch.
 */
public interface Action<R> extends Function0<R> {

    default Object dispatch(int code, Object... args) {
        return null;
    }
}
