/*
 * Holds the extension-registration hook for this package's messages. registerAllExtensions passes
 * its registry to dispatchStatic, which casts it and returns null on both of its paths, so no
 * extension gets added.
 */
package com.google.api;

import com.google.protobuf.ExtensionRegistryLite;
import app.loader.RandomSource3;

public final class ApiProto {

    public static Object dispatchStatic(int i, Object... objectArr) {
        // Method ids are reduced by a runtime key before they are matched.
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 2: {
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) objectArr[0];
                return null;
            }
            default:
                return null;
        }
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
        ApiProto.dispatchStatic(916204, extensionRegistryLite);
    }
    
}
