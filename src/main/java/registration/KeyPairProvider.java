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

import app.loader.RandomSource3;

import app.log.TopicLogger;

import app.logging.Logger;

import numeric.Numbers;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Reflection;

import app.text.Strings;

import storage.KeyValueStore;

import androidx.annotation.NonNull;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public abstract class KeyPairProvider {
    public static final KProperty<Object>[] delegates = {
            Reflection.property(
                    KeyPairProvider.class,
                    "log",
                    "getLog()Lcom/dramevik/android/commons/log/Logger;",
                    0
            )
    };

    @NonNull
    public final KeyValueStore storage;
    @NonNull
    public final TopicLogger logDelegateProvider;

    public KeyPairProvider(@NonNull KeyValueStore storage) {
        this.storage = storage;
        this.logDelegateProvider = EncryptionLabels.createEncryptionLabel();
    }

    // Every call is routed through this numbered member switch.
    private Object handle(int i, Object... args) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException,
            NoSuchProviderException, InvalidKeySpecException {
        KeyPair pair = null;
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1:
                {
                    KeyPurpose keyPurpose = (KeyPurpose) args[0];
                    Logger log = this.logDelegateProvider.delegateValue(this, KeyPairProvider.delegates[0]);
                    keyPurpose.describe();
                    log.getClass();
                    StoredKeys storedKeys = keyPurpose.keySpec.createKey(storage);
                    String value = keyPurpose.value;
                    storedKeys.store.remove(Strings.concat("IssuanceKeyStore", value));
                    break;
                }
            case 2:
                {
                    KeyPurpose keyPurpose = (KeyPurpose) args[0];
                    TopicLogger logDelegateProvider = this.logDelegateProvider;
                    KProperty<Object>[] delegates = KeyPairProvider.delegates;
                    Logger log = logDelegateProvider.delegateValue(this, delegates[0]);
                    keyPurpose.describe();
                    keyPurpose.keySpec.getClass();
                    log.getClass();
                    StoredKeys storedKeys = keyPurpose.keySpec.createKey(storage);
                    String value = keyPurpose.value;
                    // A missing key pair is generated and stored as JSON of its encoded EC components.
                    if (!storedKeys.store.contains(Strings.concat("IssuanceKeyStore", value))) {
                        Logger log2 = this.logDelegateProvider.delegateValue(this, delegates[0]);
                        String currentValue = keyPurpose.value;
                        keyPurpose.keySpec.getClass();
                        log2.getClass();
                        Object factoryDelegates = KeyPairFactory.delegates;
                        KeyConfig keySpec = keyPurpose.keySpec;
                        KeyPairFactory factory = new KeyPairFactory(keySpec, value);
                        KeyPairGenerator instance;
                        if (factory.keySpec.getProvider().name == null
                                || (instance = KeyPairGenerator.getInstance(factory.keySpec.getAlgorithm(), factory.keySpec.getProvider().name)) == null) {
                            instance = KeyPairGenerator.getInstance(factory.keySpec.getAlgorithm());
                        }
                        Logger factoryLog = factory.logDelegateProvider.delegateValue(factory, KeyPairFactory.delegates[0]);
                        Objects.toString(instance.getProvider());
                        factoryLog.getClass();
                        instance.initialize(factory.keySpec.parameterSpec(factory.alias));
                        KeyPair generated = instance.generateKeyPair();
                        PrivateKey generatedPrivate = generated.getPrivate();
                        PublicKey generatedPublic = generated.getPublic();
                        TopicLogger storedLogProvider = storedKeys.logDelegateProvider;
                        KProperty<Object>[] storedDelegates = StoredKeys.delegates;
                        Logger storedLog = storedLogProvider.delegateValue(storedKeys, storedDelegates[0]);
                        byte[] encoded = generatedPublic.getEncoded();
                        byte[] rawBytes = new KeyData.Raw(encoded).bytes;
                        String encodedText = BaseEncoding.d().encode(rawBytes);
                        Objects.toString(new KeyData.Encoded(encodedText));
                        storedLog.getClass();
                        String storeKey = Strings.concat("IssuanceKeyStore", value);
                        StoredKeys.RawKeys rawKeys = new StoredKeys.RawKeys(generatedPrivate, generatedPublic);
                        Object curveSpecRef = PrivateKeyWrapper.curveSpec;
                        PrivateKey rawPrivate = rawKeys.privateKey;
                        PrivateKeyWrapper privateWrapper = new PrivateKeyWrapper(rawPrivate, "");
                        Object headerRef = PublicKeyWrapper.header;
                        PublicKey rawPublic = rawKeys.publicKey;
                        PublicKeyWrapper publicWrapper = new PublicKeyWrapper(rawPublic, "");
                        byte[] scalarBytes = privateWrapper.ecKey.getS().toByteArray();
                        byte[] xBytes = KeyBytes.trim(publicWrapper.ecKey.getW().getAffineX().toByteArray());
                        byte[] yBytes = KeyBytes.trim(publicWrapper.ecKey.getW().getAffineY().toByteArray());
                        String scalarText = ByteEncoder.encode(scalarBytes);
                        String xText = ByteEncoder.encode(xBytes);
                        String yText = ByteEncoder.encode(yBytes);
                        StoredKeys.SerializedKey serialized = new StoredKeys.SerializedKey(scalarText, xText, yText);
                        String json = new Gson().toJson(serialized);
                        storedKeys.store.put(storeKey, json);
                        storedKeys.logDelegateProvider.delegateValue(storedKeys, storedDelegates[0]).getClass();
                    }
                    String storeKey = Strings.concat("IssuanceKeyStore", value);
                    String json = storedKeys.store.get(storeKey);
                    storedKeys.logDelegateProvider.delegateValue(storedKeys, StoredKeys.delegates[0]).getClass();
                    if (json == null) {
                        throw new IllegalArgumentException();
                    }
                    // The key pair is rebuilt from the stored scalar and point coordinates.
                    StoredKeys.SerializedKey serialized = new Gson().fromJson(json, StoredKeys.SerializedKey.class);
                    String scalarText = serialized.s;
                    byte[] scalarBytes = BaseEncoding.e().decode(scalarText);
                    String xText = serialized.x;
                    byte[] xBytes = BaseEncoding.e().decode(xText);
                    String yText = serialized.y;
                    byte[] yBytes = BaseEncoding.e().decode(yText);
                    Object curveSpecRef = PrivateKeyWrapper.curveSpec;
                    BigInteger integer = Numbers.fromBytes(scalarBytes);
                    ECNamedCurveSpec curveSpec = PrivateKeyWrapper.curveSpec;
                    ECPrivateKeySpec spec = new ECPrivateKeySpec(integer, curveSpec);
                    PrivateKey privateKey = ((KeyFactory) KeyFactories.ecKeyFactory.getValue()).generatePrivate(spec);
                    PrivateKeyWrapper privateWrapper = new PrivateKeyWrapper(privateKey, "");
                    Object headerRef = PublicKeyWrapper.header;
                    KeyEncoding.Header header = PublicKeyWrapper.header;
                    byte[] point = ArraysKt.plus(ArraysKt.plus(new byte[]{4}, KeyBytes.trim(xBytes)),
                            KeyBytes.trim(yBytes));
                    byte[] encodedKey = ArraysKt.plus(PublicKeyWrapper.header.prefix, point);
                    PublicKey publicKey = ((KeyFactory) KeyFactories.ecKeyFactory.getValue()).generatePublic(new X509EncodedKeySpec(encodedKey));
                    PublicKey wrappedPublic = new PublicKeyWrapper(publicKey, "").key;
                    PrivateKey wrappedPrivate = privateWrapper.key;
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

    public Object dispatch(int i, Object... args) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException,
            NoSuchProviderException, InvalidKeySpecException {
        return handle(i, args);
    }

}
