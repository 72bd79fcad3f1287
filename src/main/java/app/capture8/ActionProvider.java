package app.capture8;

import action.Action;

/**
 * Provider that runs an {@link Action} and returns null.
 */
public final class ActionProvider implements Provider {

    /**
     * Unchecked cast from the wildcard type; only invoke is called, so no value is read through
     * the widened type.
     */
    public final Action<Object> action;

    public ActionProvider(Action<? extends Object> action) {
        this.action = (Action<Object>) action;
    }

    /**
     * The action runs on every call; nothing is cached.
     */
    @Override
    public final Object get() {
        action.invoke();
        return null;
    }
}
