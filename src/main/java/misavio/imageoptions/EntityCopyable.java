/*
 * Face-image options contract in which every default method throws UnsupportedOperationException
 * with its own name as the message, so an implementer supports exactly the members it overrides.
 * Only dispatch is abstract. The interface also holds a constant class-name string.
 */
package misavio.imageoptions;

import androidx.annotation.NonNull;

public interface EntityCopyable {
    default boolean isFaceImageEnabled() {
        throw new UnsupportedOperationException("isFaceImageEnabled");
    }

    default void setFaceImageEnabled(boolean v) {
        throw new UnsupportedOperationException("setFaceImageEnabled");
    }

    Object dispatch(int opcode, Object... args);

    @NonNull
    String faceClassName = "com.microblink.entities.recognizers.misavio.imageoptions.FaceImageOptions";

    /**
     * The short-named accessors throw unless overridden, and the exception message gives the
     * method's name.
     */
    default boolean A() {
        throw new UnsupportedOperationException("A");
    }
    default boolean G() {
        throw new UnsupportedOperationException("G");
    }
    default boolean l() {
        throw new UnsupportedOperationException("l");
    }
    default boolean n() {
        throw new UnsupportedOperationException("n");
    }
    default boolean v() {
        throw new UnsupportedOperationException("v");
    }
    /**
     * i and e take or return a callback.ExtensionFactors value. r, w, d and p use ints, and the
     * rest use booleans.
     */
    default callback.ExtensionFactors i() {
        throw new UnsupportedOperationException("i");
    }
    default int r() {
        throw new UnsupportedOperationException("r");
    }
    default int w() {
        throw new UnsupportedOperationException("w");
    }
    default void b(boolean a) {
        throw new UnsupportedOperationException("b");
    }
    default void c(boolean a) {
        throw new UnsupportedOperationException("c");
    }
    default void d(int a) {
        throw new UnsupportedOperationException("d");
    }
    default void e(callback.ExtensionFactors a) {
        throw new UnsupportedOperationException("e");
    }
    default void h(boolean a) {
        throw new UnsupportedOperationException("h");
    }
    default void m(boolean a) {
        throw new UnsupportedOperationException("m");
    }
    default void p(int a) {
        throw new UnsupportedOperationException("p");
    }
    default void z(boolean a) {
        throw new UnsupportedOperationException("z");
    }
    /**
     * The numbered accessors throw in the same way when not overridden.
     */
    default boolean isEnabled4() {
        throw new UnsupportedOperationException("isEnabled4");
    }
    default int getDpi3() {
        throw new UnsupportedOperationException("getDpi3");
    }
    default void setDpi3(int a) {
        throw new UnsupportedOperationException("setDpi3");
    }
    default void setEnabled4(boolean a) {
        throw new UnsupportedOperationException("setEnabled4");
    }
}
