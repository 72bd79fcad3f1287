package com.dramevik.mscprovider;

import com.google.gson.reflect.a_2;

public final class ResponseTypeToken extends a_2<ErrorBody> {
}
