/*
 * Rewrites the component list a Firebase registrar offers so that every named component builds
 * through a TracedComponent. processRegistrar passes the registrar to dispatchImpl. The matching
 * case returns a new list in the registrar's own order, and the default case returns null.
 */
package app.tracing;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

import app.loader.RandomSource3;

public class TracingComponentRegistrar implements ComponentRegistrarProcessor {
    private Object dispatchImpl(int i, Object... args) {
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1909:
                ComponentRegistrar componentRegistrar = (ComponentRegistrar) args[0];
                ArrayList arrayList = new ArrayList();
                for (Component component : componentRegistrar.getComponents()) {
                    String str = component.getName();
                    // A component without a name has no label to trace under, so it keeps its
                    // original factory and is added unchanged.
                    if (str != null) {
                        TracedComponent tracedComponent = new TracedComponent(str, component);
                        // withFactory yields a component whose factory is the tracer. The tracer
                        // still holds the original component and calls its old factory, so the
                        // object built is the same, only wrapped in a trace section.
                        component = component.withFactory(tracedComponent);
                    }
                    arrayList.add(component);
                }
                return arrayList;
            default:
                return null;
        }
    }

    @Override
    public List<Component<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
        return (List) dispatchImpl(1909, componentRegistrar);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchImpl(i, args);
    }
}
