/*
 * Gson-mapped holder of a single PageSide under the JSON key name. Its equality and hash depend
 * only on that side, and its string form is Side(name=...).
 */
package com.dramevik.mscprovider;

import app.document3.PageSide;
import app.loader.RandomSource3;

public final class CaptureSideHolder {

    @com.google.gson.annotations.SerializedName("name")
    @org.jetbrains.annotations.NotNull
    public PageSide name;

    @Override
    public final boolean equals(@org.jetbrains.annotations.Nullable Object other) {
        return (Boolean) this.dispatchSide(378140, other);
    }

    @Override
    public final int hashCode() {
        return (Integer) this.dispatchSide(61868);
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public final String toString() {
        return (String) this.dispatchSide(251579);
    }

    private Object dispatchSide(int number, Object... args) {
        Object n;
        // equals, hashCode and toString rely on cases 4180, 5774 and 8505. A remainder with no
        // case gives null.
        switch(number % (0xebdd660 ^ RandomSource3.getAutoDispatchDirected())) {
            case 4180: {
                Object a0 = args[0];
                // Two holders are equal exactly when they refer to the same PageSide object.
                n = Boolean.valueOf(this == a0 || a0 instanceof CaptureSideHolder && this.name == ((CaptureSideHolder)a0).name);
                break;
            }
            case 5774: {
                // The hash is the side's own hash, so equal holders always hash equally.
                n = Integer.valueOf(this.name.hashCode());
                break;
            }
            case 8505: {
                n = androidx.compose.ui.node.W_2.b("Side(name=").append(this.name).append(')').toString();
                break;
            }
            default: {
                n = null;
            }
        }

        return n;
    }

    public Object dispatch(int number, Object... args) {
        return this.dispatchSide(number, args);
    }
}
