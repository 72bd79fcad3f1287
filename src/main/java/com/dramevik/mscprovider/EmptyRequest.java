/*
 * Options object with no content that passes null to BaseOptions.
 */
package com.dramevik.mscprovider;

public final class EmptyRequest extends BaseOptions {
    public EmptyRequest() {
        super(null);
    }

}
