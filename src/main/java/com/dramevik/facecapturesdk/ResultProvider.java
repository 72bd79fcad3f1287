package com.dramevik.facecapturesdk;

public interface ResultProvider {

    @org.jetbrains.annotations.NotNull
    ImageConvertHelper getResult();

}
