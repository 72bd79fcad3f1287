package com.dramevik.facecapturesdk;

public interface ResultProvider {

    @tp.l_2
    ImageConvertHelper getResult();

}
