/*
 * Keeps one elliptic-curve key pair per KeyPurpose inside the SecurityContext that the purpose's
 * keySpec opens over storage, saved as JSON under IssuanceKeyStore followed by the purpose value.
 * Both public methods hand a code and the purpose to handle. One case deletes that entry. The
 * other generates and stores a pair only if the entry is absent, then always reads the entry back
 * and rebuilds both keys from the private scalar and the public point coordinates.
 */
package registration;

import com.google.common.io.BaseEncoding;
import com.google.gson.Gson;

import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.ECPrivateKeySpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Objects;

import kotlin.collections.ArraysKt;

import org.bouncycastle.jce.spec.ECNamedCurveSpec;

import ipv.KeyPurpose;

import app.loader.RandomSource3;

import app.log.TopicLogger;

import app.logging.Logger;

import numeric.Numbers;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Reflection;

import app.text.Strings;

import codec.ByteEncoder;

import storage.KeyValueStore;

import androidx.annotation.NonNull;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public abstract class KeyPairProvider {
    /**
     * Holds the property reference for the delegated log property; index 0 is passed with this to
     * logDelegateProvider.getValue whenever a Logger is needed.
     */
    public static final KProperty<Object>[] delegates = new KProperty[]{
            Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(
                    KeyPairProvider.class,
                    "log",
                    "getLog()Lcom/dramevik/android/commons/log/Logger;",
                    0
            ))
    };

    /**
     * Backing store handed to each purpose's keySpec.createKey; the serialized pairs live in the
     * context that call returns.
     */
    @NonNull
    public final KeyValueStore storage;
    @NonNull
    public final TopicLogger logDelegateProvider;

    public KeyPairProvider(@NonNull KeyValueStore storage) {
        this.storage = storage;
        // Each provider gets its own TopicLogger from EncryptionLabels.createEncryptionLabel, and
        // a Logger is fetched from it through getValue at each use.
        this.logDelegateProvider = EncryptionLabels.createEncryptionLabel();
    }

    // Every call is routed through this numbered member switch.
    private Object handle(int i, Object... args) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException,
            NoSuchProviderException, InvalidKeySpecException {
        KeyPair pair = null;
        // The code is reduced modulo a value that mixes a constant with RandomSource3.nextInt3().
        // A remainder other than 1 or 2 returns null without touching storage.
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1:
                {
                    KeyPurpose keyPurpose = (KeyPurpose) args[0];
                    Logger log = this.logDelegateProvider.getValue(this, KeyPairProvider.delegates[0]);
                    keyPurpose.toString();
                    log.getClass();
                    SecurityContext storedKeys = keyPurpose.keySpec.createKey(storage);
                    String value = keyPurpose.value;
                    // Once the entry is deleted, a later create case for this purpose generates a
                    // new pair; nothing is returned.
                    storedKeys.config.remove(Strings.concat("IssuanceKeyStore", value));
                    break;
                }
            case 2:
                {
                    KeyPurpose keyPurpose = (KeyPurpose) args[0];
                    TopicLogger logDelegateProvider = this.logDelegateProvider;
                    KProperty<Object>[] delegates = KeyPairProvider.delegates;
                    Logger log = logDelegateProvider.getValue(this, delegates[0]);
                    keyPurpose.toString();
                    keyPurpose.keySpec.getClass();
                    log.getClass();
                    SecurityContext storedKeys = keyPurpose.keySpec.createKey(storage);
                    String value = keyPurpose.value;
                    // A missing key pair is generated and stored as JSON of its encoded EC components.
                    if (!storedKeys.config.contains(Strings.concat("IssuanceKeyStore", value))) {
                        Logger log2 = this.logDelegateProvider.getValue(this, delegates[0]);
                        String currentValue = keyPurpose.value;
                        keyPurpose.keySpec.getClass();
                        log2.getClass();
                        Object factoryDelegates = KeyPairFactory.delegates;
                        CryptoConfig keySpec = keyPurpose.keySpec;
                        // The factory holds the purpose's CryptoConfig and value; its alias field
                        // is what getSpec receives when the generator is initialized.
                        KeyPairFactory factory = new KeyPairFactory(keySpec, value);
                        KeyPairGenerator instance;
                        // A curve label, when present, is used as the JCA provider name, and
                        // without a label the provider-free getInstance is used. An unknown
                        // provider name ends the call with NoSuchProviderException.
                        if (factory.keySpec.getCurve().label == null
                                || (instance = KeyPairGenerator.getInstance(factory.keySpec.getAlgorithm(), factory.keySpec.getCurve().label)) == null) {
                            instance = KeyPairGenerator.getInstance(factory.keySpec.getAlgorithm());
                        }
                        Logger factoryLog = factory.logDelegateProvider.getValue(factory, KeyPairFactory.delegates[0]);
                        Objects.toString(instance.getProvider());
                        factoryLog.getClass();
                        // initialize must come before generateKeyPair; a parameter spec the
                        // generator rejects ends the call with InvalidAlgorithmParameterException.
                        instance.initialize(factory.keySpec.getSpec(factory.alias));
                        KeyPair generated = instance.generateKeyPair();
                        PrivateKey generatedPrivate = generated.getPrivate();
                        PublicKey generatedPublic = generated.getPublic();
                        TopicLogger storedLogProvider = storedKeys.helper;
                        KProperty<Object>[] storedDelegates = SecurityContext.propertyRefs;
                        Logger storedLog = storedLogProvider.getValue(storedKeys, storedDelegates[0]);
                        byte[] encoded = generatedPublic.getEncoded();
                        byte[] rawBytes = new ByteArrayWrapper.RawBytes(encoded).bytes;
                        String encodedText = BaseEncoding.base64().encode(rawBytes);
                        Objects.toString(new ByteArrayWrapper.Utf8Bytes(encodedText));
                        storedLog.getClass();
                        String storeKey = Strings.concat("IssuanceKeyStore", value);
                        SecurityContext.KeyPairHolder rawKeys = new SecurityContext.KeyPairHolder(generatedPrivate, generatedPublic);
                        Object curveSpecRef = EcKeyHolder.curveParams;
                        PrivateKey rawPrivate = rawKeys.privateKey;
                        EcKeyHolder privateWrapper = new EcKeyHolder(rawPrivate, "");
                        Object headerRef = EcPublicKeyHolder.defaultConfig;
                        PublicKey rawPublic = rawKeys.publicKey;
                        EcPublicKeyHolder publicWrapper = new EcPublicKeyHolder(rawPublic, "");
                        // BigInteger.toByteArray yields signed big-endian bytes, so the scalar may
                        // keep a leading zero sign byte. Only the two coordinates go through
                        // Coordinates.normalizeCoordinate.
                        byte[] scalarBytes = privateWrapper.ecKey.getS().toByteArray();
                        byte[] xBytes = Coordinates.normalizeCoordinate(publicWrapper.ecPublicKey.getW().getAffineX().toByteArray());
                        byte[] yBytes = Coordinates.normalizeCoordinate(publicWrapper.ecPublicKey.getW().getAffineY().toByteArray());
                        // ByteEncoder.encode makes the stored text, while the read path decodes it
                        // with Base64, so the two encodings must agree for a stored pair to load.
                        String scalarText = ByteEncoder.encode(scalarBytes);
                        String xText = ByteEncoder.encode(xBytes);
                        String yText = ByteEncoder.encode(yBytes);
                        SecurityContext.CoordinateParams serialized = new SecurityContext.CoordinateParams(scalarText, xText, yText);
                        String json = new Gson().toJson(serialized);
                        // The entry is written under the same key the contains check used, so
                        // later calls for this purpose skip generation.
                        storedKeys.config.put(storeKey, json);
                        storedKeys.helper.getValue(storedKeys, storedDelegates[0]).getClass();
                    }
                    // The entry is read back whether or not it was just written; an absent entry
                    // ends in an IllegalArgumentException with no message.
                    String storeKey = Strings.concat("IssuanceKeyStore", value);
                    String json = storedKeys.config.get(storeKey);
                    storedKeys.helper.getValue(storedKeys, SecurityContext.propertyRefs[0]).getClass();
                    if (json == null) {
                        throw new IllegalArgumentException();
                    }
                    // The key pair is rebuilt from the stored scalar and point coordinates.
                    SecurityContext.CoordinateParams serialized = new Gson().fromJson(json, SecurityContext.CoordinateParams.class);
                    String scalarText = serialized.label;
                    // Guava's BaseEncoding rejects malformed Base64 with IllegalArgumentException,
                    // so malformed stored text fails at this step.
                    byte[] scalarBytes = BaseEncoding.base64().decode(scalarText);
                    String xText = serialized.xPos;
                    byte[] xBytes = BaseEncoding.base64().decode(xText);
                    String yText = serialized.yPos;
                    byte[] yBytes = BaseEncoding.base64().decode(yText);
                    Object curveSpecRef = EcKeyHolder.curveParams;
                    // The scalar is paired with the fixed curve in EcKeyHolder.curveParams, so the
                    // rebuilt private key uses that curve whatever keySpec generated the pair.
                    BigInteger integer = Numbers.fromBytes(scalarBytes);
                    ECNamedCurveSpec curveSpec = EcKeyHolder.curveParams;
                    ECPrivateKeySpec spec = new ECPrivateKeySpec(integer, curveSpec);
                    PrivateKey privateKey = ((KeyFactory) KeyFactoryHolder.INSTANCE.getEcKeyFactory().getValue()).generatePrivate(spec);
                    EcKeyHolder privateWrapper = new EcKeyHolder(privateKey, "");
                    Object headerRef = EcPublicKeyHolder.defaultConfig;
                    CurveSpec header = EcPublicKeyHolder.defaultConfig;
                    // The point is rebuilt in uncompressed SEC1 form: a 0x04 byte, then X, then Y.
                    // With 32-byte coordinates that is 1 + 32 + 32 = 65 bytes.
                    byte[] point = ArraysKt.plus(ArraysKt.plus(new byte[]{4}, Coordinates.normalizeCoordinate(xBytes)),
                            Coordinates.normalizeCoordinate(yBytes));
                    // Prefixing the fixed encoded header from EcPublicKeyHolder.defaultConfig
                    // turns the raw point into bytes that X509EncodedKeySpec can parse; that
                    // header must describe the same curve as the private key.
                    byte[] encodedKey = ArraysKt.plus(EcPublicKeyHolder.defaultConfig.encoded, point);
                    // Both keys come from the KeyFactory that KeyFactoryHolder supplies, and a
                    // spec it cannot use ends the call with InvalidKeySpecException.
                    PublicKey publicKey = ((KeyFactory) KeyFactoryHolder.INSTANCE.getEcKeyFactory().getValue()).generatePublic(new X509EncodedKeySpec(encodedKey));
                    PublicKey wrappedPublic = new EcPublicKeyHolder(publicKey, "").publicKey;
                    PrivateKey wrappedPrivate = privateWrapper.privateKey;
                    pair = new KeyPair(wrappedPublic, wrappedPrivate);
                    break;
                }
            default:
                return null;
        }
        return pair;
    }

    @NonNull
    public final KeyPair getOrCreateKeyPair(@NonNull KeyPurpose keyPurpose) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException, InvalidKeySpecException {
        return (KeyPair) handle(18700, keyPurpose);
    }

    public final void removeKeyPair(@NonNull KeyPurpose config) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException, InvalidKeySpecException {
        handle(355263, config);
    }

    /**
     * Exposes handle to callers that already hold a raw code, with the same checked exceptions.
     */
    public Object dispatch(int i, Object... args) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException,
            NoSuchProviderException, InvalidKeySpecException {
        return handle(i, args);
    }

}
