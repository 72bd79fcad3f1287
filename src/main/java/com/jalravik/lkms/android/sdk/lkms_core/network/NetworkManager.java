/*
 * Sets up the shared module registry and a list of license operations for a Context. The
 * constructor gets the registry through ModuleRegistry.getInstance, so it shares the process-wide
 * instance instead of building its own, then fills the list with one instance of each operation
 * class. initModules and getModuleRegistry go through accessModuleRegistry, which selects a case
 * from the call number reduced modulo a DispatchSeed-derived value.
 */
package com.jalravik.lkms.android.sdk.lkms_core.network;

import android.content.Context;

import com.jalravik.lkms.android.sdk.lkms_core.network.logic_operations.CreateLicenseV3Operation;
import com.jalravik.lkms.android.sdk.lkms_core.network.logic_operations.CreateLicenseWithApiKeyOperation;
import com.jalravik.lkms.android.sdk.lkms_core.network.logic_operations.FetchLicenseOperation;
import com.jalravik.lkms.android.sdk.lkms_core.network.logic_operations.Operation;
import com.jalravik.lkms.android.sdk.lkms_core.network.logic_operations.RenewLicenseV3Operation;

import java.util.ArrayList;

import runtime.DispatchSeed;

/**
 * This class serves as a proxy between the SDK client and the corresponding modules.
 */
public class NetworkManager {

    public ModuleRegistry moduleRegistry = null;

    public Context context;

    public ArrayList<Operation> operations;

    public static NetworkManager instance;

    public NetworkManager(Context context) {

        this.context = context;
        moduleRegistry = ModuleRegistry.getInstance(context);
        this.operations = new ArrayList<>();

        operations.add(new FetchLicenseOperation());

        operations.add(new CreateLicenseWithApiKeyOperation());
        operations.add(new CreateLicenseV3Operation());
        operations.add(new RenewLicenseV3Operation());

    }

    public void initModules() {
        accessModuleRegistry(635733);
    }

    private Object accessModuleRegistry(int __no, Object... args) {
        switch (__no % (0xebdd660 ^ DispatchSeed.value())) {
            case 2:
                return moduleRegistry;
            case 1:
                // This case only makes sure the shared registry exists; it discards the returned
                // instance and leaves the field unchanged.
                ModuleRegistry.getInstance(context);
                break;
        }
        // Unmatched call numbers, and the initialization case, return null.
        return null;
    }

    public ModuleRegistry getModuleRegistry() {
        return (ModuleRegistry) accessModuleRegistry(420707);
    }

    /**
     * Dispatcher.
     */
    public Object dispatch(int __no, Object... args)
    {
        return accessModuleRegistry(__no, args);
    }
}
