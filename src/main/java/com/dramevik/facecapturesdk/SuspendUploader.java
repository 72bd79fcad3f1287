package com.dramevik.facecapturesdk;

import kotlin.coroutines.Continuation;

public interface SuspendUploader {

    @tp.m_2
    Object upload(@tp.l_2 String name, @tp.l_2 byte[] data, @tp.l_2 Continuation<? super BaseCaptureState> continuation);

}
