package com.dramevik.facecapturesdk;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;

public final class NetworkMonitor implements Stoppable, ConnectivityChecker {
    @org.jetbrains.annotations.NotNull
    public final ConnectivityManager connectivityManager;
    @org.jetbrains.annotations.NotNull
    public final ConnectivityManager.NetworkCallback networkCallback;
    @org.jetbrains.annotations.NotNull
    public final NetworkStateProperty stateProperty;
    public boolean registered;

    public NetworkMonitor(@org.jetbrains.annotations.NotNull ConnectivityManager connectivityManager) {
        super();
        this.connectivityManager = connectivityManager;
        this.stateProperty = new NetworkStateProperty();
        this.networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public final void onAvailable(@org.jetbrains.annotations.NotNull Network network) {
                NetworkMonitor.this.setConnected(true);
            }

            @Override
            public final void onLost(@org.jetbrains.annotations.NotNull Network network) {
                NetworkMonitor.this.setConnected(false);
            }
        };
    }

    @Override
    public final boolean isConnected() {
        return ((Boolean) this.stateProperty.a(this, delegates[0])).booleanValue();
    }

    @Override
    public final void start() {
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        if (!this.registered) {
            this.connectivityManager.registerDefaultNetworkCallback(this.networkCallback);
            this.registered = true;
        }

    }

    @Override
    public final void stop() {
        if (this.registered) {
            this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
            this.registered = false;
        }

    }

    public final void setConnected(boolean connected) {
        this.stateProperty.c(this, delegates[0], connected);
    }

    // Property reference used by the observable connection state
    public static final kotlin.reflect.KProperty<Object>[] delegates = new kotlin.reflect.KProperty[]{kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(NetworkMonitor.class, "isNetworkConnected", "isNetworkConnected()Z", 0))};
}
