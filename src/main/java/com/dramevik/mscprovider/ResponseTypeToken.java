/*
 * Gives Gson the ErrorBody type through a TypeToken subclass.
 */
package com.dramevik.mscprovider;

import com.google.gson.reflect.TypeToken;

public final class ResponseTypeToken extends TypeToken<ErrorBody> {
}
