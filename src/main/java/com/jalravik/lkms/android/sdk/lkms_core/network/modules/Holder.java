/*
 * Mutable single-value box whose value stays null until a caller assigns it.
 */
package com.jalravik.lkms.android.sdk.lkms_core.network.modules;

public class Holder<T> {
    public T value = null;
}
