/*
 * Declares a subscription that takes success and error callbacks, and a call that tracks a named
 * event with arbitrary parameters.
 */
package com.dramevik.facecapturesdk;

public interface EventSink {

    void subscribe(@org.jetbrains.annotations.NotNull kotlin.jvm.functions.Function0<kotlin.Unit> onSuccess, @org.jetbrains.annotations.NotNull kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> onError);

    void track(@org.jetbrains.annotations.NotNull String eventName, @org.jetbrains.annotations.NotNull Object eventParams);
}
