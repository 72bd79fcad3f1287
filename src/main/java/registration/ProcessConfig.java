/*
 * Immutable bundle of what an issuance step needs: the EC and Android key pairs, the base URL, the
 * environment name, an optional expiry date, the timed issuance package, its decryption and the
 * signed attribute tree. The constructor only stores the values, and each component method returns
 * one field unchanged.
 */
package registration;

import java.time.LocalDate;

import app.keys.AndroidKeyPair;
import app.keys.EcKeyPair;
import attribute.model.SignedTree;
import credentials.IssuancePackageDecryption;
import issuance.api.TimedIssuancePackage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProcessConfig {

    @NotNull
    public final AndroidKeyPair androidKeyPair;

    @NotNull
    public final String baseUrl;

    @NotNull
    public final IssuancePackageDecryption decryption;

    @NotNull
    public final String environment;

    @Nullable
    public final LocalDate expiresOn;

    @NotNull
    public final EcKeyPair ecKeyPair;

    @NotNull
    public final SignedTree signedTree;

    @NotNull
    public final TimedIssuancePackage timedPackage;

    /**
     * The parameter order is ec key, android key, base URL, expiry, environment, package,
     * decryption, tree, and the component numbers follow it.
     */
    public ProcessConfig(@NotNull EcKeyPair ecKeyPair, @NotNull AndroidKeyPair androidKeyPair, @NotNull String baseUrl, @Nullable LocalDate localDate, @NotNull String environment, @NotNull TimedIssuancePackage timedIssuancePackage, @NotNull IssuancePackageDecryption issuancePackageDecryption, @NotNull SignedTree signedTree) {
        this.ecKeyPair = ecKeyPair;
        this.androidKeyPair = androidKeyPair;
        this.baseUrl = baseUrl;
        // The only nullable value; a null expiry date is stored as is, so component4 may return
        // null.
        this.expiresOn = localDate;
        this.environment = environment;
        this.timedPackage = timedIssuancePackage;
        this.decryption = issuancePackageDecryption;
        this.signedTree = signedTree;
    }

    // The components in constructor order, for destructuring (FinishRenbeTixUseCase).
    public EcKeyPair component1() { return ecKeyPair; }
    public AndroidKeyPair component2() { return androidKeyPair; }
    public String component3() { return baseUrl; }
    public LocalDate component4() { return expiresOn; }
    public String component5() { return environment; }
    public TimedIssuancePackage component6() { return timedPackage; }
    public IssuancePackageDecryption component7() { return decryption; }
    public SignedTree component8() { return signedTree; }
}
