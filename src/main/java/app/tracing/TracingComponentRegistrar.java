package app.tracing;

import A4.d_2;
import A4.j_2;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import app.loader.RandomSource3;

public class TracingComponentRegistrar implements j_2 {
    private Object dispatchImpl(int i, Object... args) {
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1909:
                ComponentRegistrar componentRegistrar = (ComponentRegistrar) args[0];
                ArrayList arrayList = new ArrayList();
                for (d_2 component : componentRegistrar.getComponents()) {
                    String str = component.name;
                    if (str != null) {
                        TracedComponent tracedComponent = new TracedComponent(str, component);
                        component = new d_2<>(component.name, component.providedInterfaces, component.dependencies, component.instantiation, component.type, tracedComponent, component.publishedEvents);
                    }
                    arrayList.add(component);
                }
                return arrayList;
            default:
                return null;
        }
    }

    @Override // A4.j_2
    public List<d_2<?>> a(ComponentRegistrar componentRegistrar) {
        return (List) dispatchImpl(1909, componentRegistrar);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchImpl(i, args);
    }
}
