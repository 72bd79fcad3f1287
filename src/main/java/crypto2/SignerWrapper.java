/*
 * Wraps a ParameterizedSigner and passes it, with a validity time, to the superclass. All calls
 * run through one dispatcher, which returns the signer's parameters or hands the call on to the
 * superclass.
 */
package crypto2;

import org.bouncycastle.crypto.C_2;
import org.bouncycastle.crypto.params.c_2;

import app.loader.RandomSource3;

/**
 * Wrapper around a parameterized signer that exposes the signer's parameters.
 */
public class SignerWrapper
    extends AcceptedDocumentsAdapter {

    public final ParameterizedSigner signer;

    public SignerWrapper(ParameterizedSigner signer, C_2 initialDocumentValidityTime) {
        super(signer, initialDocumentValidityTime);
        this.signer = signer;
    }

    private Object dispatchSignerOp(int serviceId, Object... data) {
        int op = serviceId % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (op) {
        case 1:
            return signer.getParameters();
        default:
            // The superclass receives the already reduced id, not the caller's original one, so
            // its own dispatch sees the remainder.
            return super.dispatch(op, data);
        }
    }

    public c_2 getSignerParameters() {
        return (c_2) dispatchSignerOp(458102);
    }

    @Override
    public Object dispatch(int serviceId, Object... data) {
        return dispatchSignerOp(serviceId, data);
    }

}
