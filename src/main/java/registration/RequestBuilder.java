/*
 * Creates the registration flow for a set of transaction handlers. A tracked business process
 * comes first, then an in-person QR token; with neither, there is no flow. createRequest passes a
 * fixed key to one method, and the remainder of that key modulo a value mixed from
 * RandomSource3.key() picks the branch. Both paths use the same session factory and the
 * configuration from the biometrics config store.
 */
package registration;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Set;

import app.loader.RandomSource3;
import enrollment.TransactionCredentials;
import transaction.TransactionHandler;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class RequestBuilder {

    @NotNull
    public final ScanSessionFactory store;

    @NotNull
    public final QrCodeSessionStore inPersonQrProvider;

    @NotNull
    public final BusinessProcessTracker tokenSource;

    @NotNull
    public final BiometricsConfigStore processProvider;

    @NotNull
    public final ServiceBundle qrSource;

    private Object createRegistrationFlow(int key, Object... args) {
        switch (key % (0xebdd660 ^ RandomSource3.key())) {
            case 1:
                {
                    // Raw Set of handlers, passed unchanged to whichever factory method runs.
                    Set set = (Set) args[0];
                    RegistrationFlow registrationFlow;
                    // The business process wins even when a QR token is also present.
                    if (this.tokenSource.getBusinessProcess() != null) {
                        ScanSessionFactory scanSessionFactory = this.store;
                        // The getter is called a second time here; if it returns null on this
                        // call, the RuntimeException below is thrown.
                        String business = this.tokenSource.getBusinessProcess();
                        if (business == null) {
                            throw new RuntimeException("Business process value is not set!");
                        }
                        registrationFlow = scanSessionFactory.createForSession(business, this.processProvider.getConfiguration(), set);
                    } else if (this.inPersonQrProvider.getToken() != null) {
                        ScanSessionFactory scanSessionFactory = this.store;
                        TransactionCredentials transactionCredentials = this.inPersonQrProvider.getToken();
                        if (transactionCredentials == null) {
                            throw new RuntimeException("InPerson QR code is not set!");
                        }
                        registrationFlow = scanSessionFactory.createEnrollment(transactionCredentials, this.processProvider.getConfiguration(), set);
                    } else {
                        // With neither source, createRequest returns null, and callers must handle
                        // that.
                        registrationFlow = null;
                    }
                    return registrationFlow;
                }
            default:
                return null;
        }
    }

    public final RegistrationFlow createRequest(Set<TransactionHandler> set) {
        return (RegistrationFlow) createRegistrationFlow(719874, set);
    }

    public Object dispatch(int key, Object... args) {
        return createRegistrationFlow(key, args);
    }

    public RequestBuilder(@NotNull ScanSessionFactory scanSessionFactory, @NotNull ServiceBundle serviceBundle, @NotNull BusinessProcessTracker businessProcessTracker, @NotNull BiometricsConfigStore biometricsConfigStore, @NotNull QrCodeSessionStore inPersonQrTokenSource) {
        this.store = scanSessionFactory;
        this.qrSource = serviceBundle;
        this.tokenSource = businessProcessTracker;
        this.processProvider = biometricsConfigStore;
        this.inPersonQrProvider = inPersonQrTokenSource;
    }
}
