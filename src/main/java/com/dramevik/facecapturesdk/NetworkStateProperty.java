package com.dramevik.facecapturesdk;

public final class NetworkStateProperty extends kotlin.properties.c_2 {

    public NetworkStateProperty() {
        super(Boolean.valueOf(false));
    }

    @Override
    public final void f(@org.jetbrains.annotations.NotNull rk.o_2 property, Object oldValue, Object newValue) {
        // The values are only unboxed; a change triggers nothing further
        boolean connected = (Boolean) newValue;
        ((Boolean) oldValue).booleanValue();
        String.valueOf(connected);
    }
}
