/*
 * Declares the callback that receives each liveness response update.
 */
package com.dramevik.facecapturesdk;

public interface TrackingListener {

    void onUpdate(@org.jetbrains.annotations.NotNull LivenessActiveResponse sdkData);

}
