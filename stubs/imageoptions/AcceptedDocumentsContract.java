// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package imageoptions;

/** A mix-in of the scanning SDK's recognizers (2 implement it): the members they override under this name. */
public interface AcceptedDocumentsContract {
    callback.ExtensionFactors getCallback();
    int getDpi2();
    int getDpi3();
    boolean isEnabled2();
    /** Not every implementer keeps this setting under this name: those that do override it. */
    default boolean isEnabled3() {
        throw new UnsupportedOperationException("isEnabled3");
    }
    boolean isEnabled4();
    void setCallback(callback.ExtensionFactors a);
    void setDpi2(int a);
    void setDpi3(int a);
    void setEnabled2(boolean a);
    void setEnabled3(boolean a);
    void setEnabled4(boolean a);
}
