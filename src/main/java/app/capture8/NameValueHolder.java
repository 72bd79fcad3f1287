/*
 * Exposes a shared singleton and a nested immutable name/value pair that implements NameValue by
 * returning its two stored strings.
 */
package app.capture8;

import androidx.annotation.NonNull;
import app.element.NameValue;

public final class NameValueHolder {

    @NonNull
    public static final NameValueHolder INSTANCE = new NameValueHolder();

    public static final class NameValuePair extends NameValue {

        @NonNull
        public final String name;

        @NonNull
        public final String value;

        /**
         * Value comes before name in the argument order, so swapping the two arguments compiles
         * without error but mixes up the pair.
         */
        public NameValuePair(@NonNull String value, @NonNull String name) {
            this.value = value;
            this.name = name;
        }

        @Override
        @NonNull
        public final String getName() {
            return name;
        }

        @Override
        @NonNull
        public final String getValue() {
            return value;
        }
    }
}
