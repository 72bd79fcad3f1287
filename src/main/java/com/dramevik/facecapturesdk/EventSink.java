package com.dramevik.facecapturesdk;

public interface EventSink {

    void subscribe(@tp.l_2 jk.a_2<Oj.M0_2> onSuccess, @tp.l_2 jk.l_2<? super Throwable, Oj.M0_2> onError);

    void track(@tp.l_2 String eventName, @tp.l_2 Object eventParams);
}
