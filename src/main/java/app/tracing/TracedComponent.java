package app.tracing;

import A4.d_2;
import A4.e_2;
import A4.h_2;

import app.loader.RandomSource3;

public final class TracedComponent implements h_2 {
    public final String name;
    public final d_2 component;

    public TracedComponent(String str, d_2 component) {
        this.name = str;
        this.component = component;
    }

    private Object dispatchImpl(int i, Object... args) {
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1801:
                e_2 container = (e_2) args[0];
                String str = this.name;
                d_2 component = this.component;
                try {
                    TraceSections.beginSection(str);
                    return component.f().a(container);
                } finally {
                    TraceSections.endSection();
                }
            default:
                return null;
        }
    }

    @Override // A4.h_2
    public final Object a(e_2 container) {
        return dispatchImpl(590788, container);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchImpl(i, args);
    }
}
