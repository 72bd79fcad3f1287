package app.capture8;

import androidx.annotation.NonNull;
import kotlin.reflect.KProperty;
import reflection.PropertyFactory;

public final class ResultHolder2 {
    @SuppressWarnings("unchecked")
    public static final KProperty<Object>[] delegates = new KProperty[]{PropertyFactory.mutableProperty(ResultHolder2.class, "result", "getResult()I", 0)};
    @NonNull
    public final kotlin.properties.f_2 observer;
    public final int value;

    public ResultHolder2() {
        value = 328451;
        kotlin.properties.a_2 delegatesInstance = kotlin.properties.a_2.a;
        observer = new kotlin.properties.b_2<>();
    }
}
