/*
 * Result variant that carries an AdjudicationSettings value; null goes to the base constructor.
 */
package com.dramevik.mscprovider;

import org.jetbrains.annotations.NotNull;

public final class SuccessResult extends AbstractBase {
    @NotNull
    public final AdjudicationSettings result;

    public SuccessResult(@NotNull AdjudicationSettings result) {
        super(null);
        this.result = result;
    }
}
