/*
 * Observable Boolean property that starts at false and backs the network connection state.
 */
package com.dramevik.facecapturesdk;

public final class NetworkStateProperty extends kotlin.properties.ObservableProperty {

    public NetworkStateProperty() {
        // Boxed because ObservableProperty holds Object values, which afterChange casts back to
        // Boolean.
        super(Boolean.valueOf(false));
    }

    @Override
    public final void afterChange(@org.jetbrains.annotations.NotNull kotlin.reflect.KProperty property, Object oldValue, Object newValue) {
        // The values are only unboxed; a change triggers nothing further
        boolean connected = (Boolean) newValue;
        ((Boolean) oldValue).booleanValue();
        String.valueOf(connected);
    }
}
