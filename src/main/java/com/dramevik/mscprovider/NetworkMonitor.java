/*
 * Tracks whether the default network is available. start registers a callback whose onAvailable
 * and onLost write the connectivity flag through an observable property that logs each change, and
 * stop unregisters that callback. Two separate states are kept: the observable property holds
 * network availability, while the connected field only records whether the callback is registered.
 */
package com.dramevik.mscprovider;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;

import app.log2.AndroidLogger;

public final class NetworkMonitor implements Lazy, IsoLogHolder {
    public final ConnectivityManager connectivityManager;
    public final NetworkStateProperty stateProperty;
    // Network state change listener
    public final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override // android.net.ConnectivityManager.NetworkCallback
        public void onAvailable(Network network) {
            setConnected(true);
        }

        @Override // android.net.ConnectivityManager.NetworkCallback
        public void onLost(Network network) {
            setConnected(false);
        }
    };
    /**
     * True between start and stop; it keeps stop from unregistering a callback that is not
     * registered.
     */
    public boolean connected;

    @SuppressWarnings("unchecked")
    public static final kotlin.reflect.KProperty<Object>[] connectedProperties = new kotlin.reflect.KProperty[]{kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(NetworkMonitor.class, "isNetworkConnected", "isNetworkConnected()Z", 0))};


    public NetworkMonitor(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
        this.stateProperty = new NetworkStateProperty();
    }

    @Override
    public boolean isConnected() {
        // Reads false until the first onAvailable arrives.
        return (Boolean) this.stateProperty.getValue(this, connectedProperties[0]);
    }

    public void setConnected(boolean val) {
        stateProperty.setValue(this, connectedProperties[0], val);
    }

    @Override // com.dramevik.mscprovider.Lazy
    public void start() {
        AndroidLogger.INSTANCE.i("NetworkMonitor", "Network callback register");
        new NetworkRequest.Builder();
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
        // Set after registration so that stop knows to unregister.
        this.connected = true;
    }

    @Override // com.dramevik.mscprovider.Lazy
    public void stop() {
        // Calling stop twice, or before start, does nothing.
        if (connected) {
            AndroidLogger.INSTANCE.i("NetworkMonitor", "Network callback unregister");
            this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
            this.connected = false;
        }
    }
}
