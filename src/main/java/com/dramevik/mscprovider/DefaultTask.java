/*
 * Subclass of CaptureResultAbstract that passes a null Kotlin DefaultConstructorMarker to its
 * superclass constructor.
 */
package com.dramevik.mscprovider;

public final class DefaultTask extends CaptureResultAbstract {
    public DefaultTask() {
        super((kotlin.jvm.internal.DefaultConstructorMarker)null);
    }
}
