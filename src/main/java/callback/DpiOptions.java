package callback;

import k.O_2;

public interface DpiOptions {
    /**
     * The callback may be null, as the annotation suggests.
     */
    void setCallback(@O_2 ExtensionFactors extensionFactors);
    @O_2
    ExtensionFactors getCallback();
    /**
     * Generic entry point taking an integer selector and arguments.
     */
    Object dispatch(int i, Object... objArr);
}
