/*
 * Keeps one shared registry of license network modules and hands out the first module that accepts
 * a requested ModuleType. getInstance creates the registry lazily and keeps the Context of the
 * first call; later calls reuse that instance and ignore their own context. selectModule walks the
 * modules in the order the constructor added them and returns the first one whose setType does not
 * throw.
 */
package com.jalravik.lkms.android.sdk.lkms_core.network;

import android.content.Context;
import android.content.res.Resources;

import com.jalravik.lkms.android.sdk.lkms_core.network.modules.ActivateLicenseModule;
import com.jalravik.lkms.android.sdk.lkms_core.network.modules.ActivationDataWithApiKeyModule;
import com.jalravik.lkms.android.sdk.lkms_core.network.modules.InitLicenseModule;
import com.jalravik.lkms.android.sdk.lkms_core.network.modules.LicenseModule;
import com.jalravik.lkms.android.sdk.lkms_core.network.modules.ModuleType;

import java.util.ArrayList;

import runtime.DispatchSeed;

public class ModuleRegistry
{
    public Context context;

    public ArrayList<LicenseModule> modules;

    public static ModuleRegistry instance;


    /**
     * The order of the add calls below is the search order used when a type is routed.
     */
    public ModuleRegistry(final Context context) {
        this.context = context;
        this.modules = new ArrayList<>();
        modules.add(new InitLicenseModule());
        modules.add(new ActivateLicenseModule());
        modules.add(new ActivationDataWithApiKeyModule());


    }

    public static ModuleRegistry getInstance(final Context context) { return (ModuleRegistry) dispatchStatic(121540, context); }


    public static Object dispatchStatic(int __no, Object... args) {
        switch (__no % (0xebdd660 ^ DispatchSeed.value())) {
            case 3:
                final Context context = (Context) args[0];

                if (instance == null) {
                    instance = new ModuleRegistry(context);
                }
                return instance;
        }
        return null;
    }


    /**
     * Selects a module that can work with a specific request type.
     * A module is selected if it accepts the provided type.
     *
     * @param type The type to be routed.
     * @return The selected module.
     */

    public LicenseModule selectModule(final ModuleType type) {
        return (LicenseModule) routeModule(486149, type);
    }

    /**
     * Dispatcher.
     */
    private Object routeModule(int __no, Object... args) {
        switch (__no % (0xebdd660 ^ DispatchSeed.value())) {
            case 1:
                final ModuleType type = (ModuleType) args[0];
                // setType serves as the acceptance test: a module that rejects the type throws,
                // and the loop moves on to the next one.
                for (LicenseModule module : modules) {
                    try {
                        module.setType(type);
                        return module;
                    } catch (final Exception e) {
                        // Nothing to do
                    }
                }
                // Reached when the list is empty or every module threw; the message names the type
                // that no module accepted.
                throw new Resources.NotFoundException("Not network module available for this request: " + type);
        }
        // Only unmatched call numbers get here, and they yield null rather than a module.
        return null;
    }

    public Object dispatch(int __no, Object... args)
    {
        return routeModule(__no, args);
    }
}
