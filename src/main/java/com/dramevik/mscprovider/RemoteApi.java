package com.dramevik.mscprovider;

import kotlin.coroutines.Continuation;

public interface RemoteApi {

    public abstract Object requestSession(SelectionArgs customerId, AdjudicationItems auth, OptionalFeaturesCaptured pid, Continuation<? super BaseOptions> continuation);

    public abstract Object submitData(String url, byte[] body, Continuation<? super CaptureResultBase> continuation);

    public abstract Object uploadData(String url, byte[] body, Continuation<? super CaptureResultBase> continuation);
}
