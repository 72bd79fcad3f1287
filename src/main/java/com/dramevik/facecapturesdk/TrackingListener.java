package com.dramevik.facecapturesdk;

public interface TrackingListener {

    void onUpdate(@tp.l_2 LivenessActiveResponse sdkData);

}
