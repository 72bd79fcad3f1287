/*
 * Retrofit converter factory that leaves the real conversion to the next factory in the Retrofit
 * chain and wraps the result in a TaskSuccessHandler. convert is the static helper for the body
 * step. It returns null for a body with zero declared length instead of invoking the converter,
 * and rethrows converter IOExceptions unchecked.
 */
package app.net;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import app.loader.RandomSource3;

import androidx.annotation.Nullable;

import retrofit2.Converter;
import retrofit2.Retrofit;

import okhttp3.ResponseBody;

import app.ui.callbacks.TaskSuccessHandler;

public final class ResponseBodyConverterFactory extends Converter.Factory {
    public static Object convertBody(int i, Object... objArr) {
        Object obj;
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 4:
                Converter converter = (Converter) objArr[0];
                ResponseBody responseBody = (ResponseBody) objArr[1];
                // Only an exact 0 counts as empty; an unknown length of -1 still goes to the
                // converter.
                if (responseBody.contentLength() == 0) {
                    return null;
                }
                try {
                    obj = converter.convert(responseBody);
                    return obj;
                } catch (IOException e) {
                    // Wrapping lets callers without a throws clause use this helper, and the
                    // original exception is kept as the cause.
                    throw new RuntimeException(e);
                }
            default:
                return null;
        }
    }

    public static final Object convert(Converter converter, ResponseBody responseBody) {
        return convertBody(860112, converter, responseBody);
    }

    private Object createConverter(int i, Object... objArr) {
        int i2 = i % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (i2) {
            case 2:
                Type type = (Type) objArr[0];
                // Passing this factory makes Retrofit search only the factories registered after
                // it, so the lookup cannot return this same factory.
                Converter converter = ((Retrofit) objArr[2]).nextResponseBodyConverter(this, type, (Annotation[]) objArr[1]);
                return new TaskSuccessHandler(converter);
            default:
                // Converter.Factory routes no other selector.
                return null;
        }
    }

    @Override // Converter.Factory
    @Nullable
    public final Converter<ResponseBody, ?> responseBodyConverter(@Nullable Type type, @Nullable Annotation[] annotationArr, @Nullable Retrofit retrofit) {
        return (Converter) createConverter(841412, type, annotationArr, retrofit);
    }

    public Object dispatch(int i, Object... objArr) {
        return createConverter(i, objArr);
    }
}
