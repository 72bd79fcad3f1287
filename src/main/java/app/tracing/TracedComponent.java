/*
 * Wraps a Firebase component's factory so that each create call runs inside a trace section named
 * after the component. create hands the container to dispatchImpl. The matching case opens the
 * section, delegates to the wrapped component's own factory, and closes the section in a finally
 * block. This keeps beginSection and endSection paired even when that factory throws.
 */
package app.tracing;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import app.loader.RandomSource3;

public final class TracedComponent implements ComponentFactory {
    public final String name;
    public final Component component;

    public TracedComponent(String name, Component component) {
        this.name = name;
        this.component = component;
    }

    private Object dispatchImpl(int i, Object... args) {
        // The case reached depends on the selector modulo a divisor derived from
        // RandomSource3.nextInt3() at call time. Any unmatched remainder returns null instead of
        // an instance.
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1801:
                ComponentContainer container = (ComponentContainer) args[0];
                // name and component are the final values captured at construction, and the
                // registrar always passes a non-null name.
                String str = this.name;
                Component component = this.component;
                try {
                    TraceSections.beginSection(str);
                    return component.getFactory().create(container);
                } finally {
                    TraceSections.endSection();
                }
            default:
                return null;
        }
    }

    @Override
    public final Object create(ComponentContainer container) {
        return dispatchImpl(590788, container);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchImpl(i, args);
    }
}
