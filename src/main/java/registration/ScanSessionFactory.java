/*
 * Builds RegistrationFlow objects from either transaction credentials or a session id. Every flow
 * shares one KeyValueStore and one IpvProvider, both set up in the constructor. Both entry points
 * end in buildStep, which wires per-flow stores, a transaction API, a wrapped service registry and
 * a fresh ResponseHolder into the flow. Several collaborators are obtained reflectively: a class
 * is loaded by a name decoded at run time, a public no-argument method named the same way is
 * looked up, and that method is invoked on a known object. Checked exceptions from these steps are
 * rethrown unchanged and undeclared.
 */
package registration;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;
import java.util.Set;

import app.wallet.facecapture.FaceCaptureConfigProvider;
import app.wallet.facecapture.ProcessRunner;
import app.config5.SdkSettings;
import app.config5.SettingsProvider;
import app.loader.CharCodec;
import app.loader.CharCursor;
import app.loader.LabelDecoder;
import app.loader.MaskSource;
import app.loader.NameDecoder;
import decoding.NonceSource;
import app.loader.OffsetSource;
import app.loader.PadSource;
import app.loader.RandomSource3;
import app.loader.SaltSource;
import app.loader.ShiftSource;
import app.loader.StringDecoder;
import app.loader.SymbolDecoder;
import app.loader.TextDecoder;
import app.loader.TweakSource;
import device.DeviceInfoProvider;
import enrollment.SecurityLevel;
import enrollment.TransactionCredentials;
import face.SelfieRepository;
import app.auth2.IpvProvider;
import app.log.Logging;
import app.logging.LoggerProvider;
import app.mrz.storage.DraroRenStorage;
import network.RequestsLimitErrorHandler;
import nfc.enrollment.storage.NfcEnrollmentStorage;
import storage.KeyValueStore;
import transaction.TransactionHandler;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class ScanSessionFactory {
    /**
     * Holds the one descriptor, for the property log, that both create methods pass to
     * logProvider.getValue.
     */
    public static final kotlin.reflect.KProperty<Object>[] $$delegatedProperties = new kotlin.reflect.KProperty[]{Z2.c_2.b(ScanSessionFactory.class, "log",
            "getLog()Lcom/dramevik/android/commons/log/Logger;", 0)};
    @org.jetbrains.annotations.NotNull
    public final SelfieRepository context;
    @org.jetbrains.annotations.NotNull
    public final ProcessRunner clock;
    @org.jetbrains.annotations.NotNull
    public final IpvProvider gateway;
    @org.jetbrains.annotations.NotNull
    public final DeviceInfoProvider logger;
    @org.jetbrains.annotations.NotNull
    public final LoggerProvider logProvider;
    @org.jetbrains.annotations.NotNull
    public final SecureChannel settings;
    @org.jetbrains.annotations.NotNull
    public final SdkSettings keyStore;
    @org.jetbrains.annotations.NotNull
    public final KeyValueStore provider;

    /**
     * Builds the IpvProvider from the settings provider, the secure channel and the request-limit
     * handler. It reads the SDK settings reflectively and takes the key-value cache from the cache
     * holder. The IpvProvider and the cache are then shared by every flow this factory creates.
     */
    public ScanSessionFactory(@org.jetbrains.annotations.NotNull EnrollmentCacheHolder factory, @org.jetbrains.annotations.NotNull SelfieRepository selfieRepository,
            @org.jetbrains.annotations.NotNull SecureChannel secureChannel, @org.jetbrains.annotations.NotNull SettingsProvider settingsProvider,
            @org.jetbrains.annotations.NotNull FaceCaptureConfigProvider faceCaptureConfigProvider,
            @org.jetbrains.annotations.NotNull DeviceInfoProvider deviceInfoProvider2, @org.jetbrains.annotations.NotNull RequestsLimitErrorHandler networkConfig) {
        // The try covers the reflective lookups. Their checked exceptions, such as
        // ClassNotFoundException and NoSuchMethodException, reach the caller through rethrow
        // without wrapping.
        try {
            this.context = selfieRepository;
            this.settings = secureChannel;
            this.clock = faceCaptureConfigProvider;
            this.logger = deviceInfoProvider2;
            this.logProvider = Logging.LoggingDefault.provider();
            this.gateway = new IpvProvider(settingsProvider, secureChannel, networkConfig);
            // The settings are read through a reflective getter on the settings provider.
            int settingsClassKey = SaltSource.key();
            // Loads the class named by decoding the string with a key derived from a SaltSource
            // value and a constant. A wrong name fails with ClassNotFoundException.
            Class<?> settingsClass = Class.forName(StringDecoder.decode("Ne1i",
                    (short) (~-26718 & settingsClassKey | ~settingsClassKey & ~0x685d)));
            Class[] settingsTypes = new Class[0];
            Object[] settingsArgs = new Object[0];
            int settingsMethodKey = MaskSource.key();
            // An empty parameter-type array limits getMethod to a public method that takes no
            // arguments.
            Method settingsGetter = settingsClass.getMethod(TextDecoder.decode(">/",
                    (short) (~-27402 & settingsMethodKey | ~settingsMethodKey & ~0x6b09)), settingsTypes);
            Object settingsValue;
            try {
                settingsGetter.setAccessible(true);
                settingsValue = settingsGetter.invoke(settingsProvider, settingsArgs);
            } catch (InvocationTargetException e) {
                // Unwrapping the InvocationTargetException lets an exception thrown by the getter
                // itself reach the caller with its original type.
                throw e.getCause();
            }
            // The cast throws ClassCastException if the getter returns anything other than
            // SdkSettings.
            this.keyStore = (SdkSettings) settingsValue;
            this.provider = factory.getCache();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a flow for an in-person transaction by reading three string values from the
     * credentials through reflective no-argument getters. The first two feed the transaction
     * source, and the third is written into the built flow's preferences. Any lookup, cast or
     * getter failure escapes unwrapped, and no flow is returned.
     */
    @org.jetbrains.annotations.NotNull
    public final RegistrationFlow createEnrollment(@org.jetbrains.annotations.NotNull TransactionCredentials transactionCredentials,
            @org.jetbrains.annotations.NotNull SecurityLevel securityLevel, @org.jetbrains.annotations.NotNull Set<TransactionHandler> set) {
        try {
            this.logProvider.getValue(this, $$delegatedProperties[0]);
            Objects.toString(transactionCredentials);
            KeyValueStore recordStore = this.provider;
            int recordClassKey = OffsetSource.key();
            Class<?> recordClass = Class.forName(NameDecoder.decode("os!\u0017",
                    (short) (~-14779 & recordClassKey | ~recordClassKey & ~0x39ba),
                    (short) (OffsetSource.key() ^ 0xffffcd1d)));
            Class[] recordTypes = new Class[0];
            Object[] recordArgs = new Object[0];
            int recordMethodKey = ShiftSource.key();
            Method recordGetter = recordClass.getMethod(StringDecoder.unmask("}",
                    (short) (~-26175 & recordMethodKey | ~recordMethodKey & ~0x663e)), recordTypes);
            Object recordValue;
            try {
                recordGetter.setAccessible(true);
                recordValue = recordGetter.invoke(transactionCredentials, recordArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The first credential value keys an InPersonSourceImpl over the shared store. A
            // non-String result fails the cast here.
            InPersonSourceImpl scanRecord = new InPersonSourceImpl(recordStore, (String) recordValue);
            KeyValueStore sourceStore = this.provider;
            int firstSourceKey = OffsetSource.key();
            int secondSourceKey = OffsetSource.key();
            Class<?> sourceClass = Class.forName(LabelDecoder.decode("+)u1",
                    (short) (~-24000 & firstSourceKey | ~firstSourceKey & ~0x5dbf),
                    (short) (~-28417 & secondSourceKey | ~secondSourceKey & ~0x6f00)));
            Class[] sourceTypes = new Class[0];
            Object[] sourceArgs = new Object[0];
            int sourceMethodKey = RandomSource3.key();
            Method sourceGetter = sourceClass.getMethod(StringDecoder.unshift("z",
                    (short) ((sourceMethodKey | 0xffff9eb8) & (~sourceMethodKey | ~-24904))), sourceTypes);
            Object sourceValue;
            try {
                sourceGetter.setAccessible(true);
                sourceValue = sourceGetter.invoke(transactionCredentials, sourceArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Wraps the in-person record together with the same store and the second credential
            // value.
            InPersonTransactionSource transactionSource =
                    new InPersonTransactionSource(scanRecord, sourceStore, (String) sourceValue);
            // The flow is built before the third value is read, because that value is stored
            // through the built flow's session.
            RegistrationFlow buildStep = buildStep(this.gateway, transactionSource, set, securityLevel);
            int storedClassKey = PadSource.key();
            Class<?> storedClass = Class.forName(StringDecoder.unscramble("KI\u0016Q",
                    (short) (~32276 & storedClassKey | ~storedClassKey & 0x7e14)));
            Class[] storedTypes = new Class[0];
            Object[] storedArgs = new Object[0];
            int firstStoredKey = NonceSource.key();
            int secondStoredKey = NonceSource.key();
            Method storedGetter = storedClass.getMethod(SymbolDecoder.decode("\r",
                    (short) ((firstStoredKey | 0x2e2c) & (~firstStoredKey | ~11820)),
                    (short) ((secondStoredKey | 0x71f4) & (~secondStoredKey | ~29172))), storedTypes);
            Object storedValue;
            try {
                storedGetter.setAccessible(true);
                storedValue = storedGetter.invoke(transactionCredentials, storedArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Writes the third credential value into the preferences reached through the returned
            // flow's session. The key is decoded from a short string with a key derived from
            // RandomSource3.
            PreferencesHolder preferencesHolder = buildStep.session.deviceInfo;
            KeyValueStore keyValueStore = preferencesHolder.preferences;
            int preferenceKey = RandomSource3.key();
            keyValueStore.put(StringDecoder.restore(".41",
                    (short) ((preferenceKey | 0xffffc6e9) & (~preferenceKey | ~-14615))), (String) storedValue);
            return buildStep;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a flow for an existing session without reflection. An IpvTransactionId serves as the
     * transaction source; it holds the session id, a new AccessTokenRepository over the gateway,
     * cache and SDK settings, and those same collaborators plus the secure channel. Nothing is
     * written to the preferences here.
     */
    @org.jetbrains.annotations.NotNull
    public final RegistrationFlow createForSession(@org.jetbrains.annotations.NotNull String sessionId, @org.jetbrains.annotations.NotNull SecurityLevel securityLevel,
            @org.jetbrains.annotations.NotNull Set<TransactionHandler> set) {
        this.logProvider.getValue(this, $$delegatedProperties[0]);
        AccessTokenRepository accessTokenRepository =
                new AccessTokenRepository(this.gateway, this.provider, this.keyStore);
        Object transactionIdCompanion = IpvTransactionId.Companion;
        IpvTransactionId transactionId = new IpvTransactionId(this.gateway, accessTokenRepository, sessionId,
                this.settings, this.keyStore, this.provider);
        return buildStep(this.gateway, transactionId, set, securityLevel);
    }

    /**
     * Assembles one RegistrationFlow for a transaction source. Five stores are created over the
     * same KeyValueStore, so they share one backing cache, and they are bundled with the selfie
     * repository. Two objects are then fetched reflectively from the given IpvProvider. One is a
     * TransactionStatusApi, adapted to the transaction source and wrapped in TransactionIpv. The
     * other is a ServiceRegistry, wrapped in Wrapper. Each call gets its own ResponseHolder.
     */
    public final RegistrationFlow buildStep(IpvProvider ipvProvider, TransactionSource transactionSource,
            Set<TransactionHandler> set, SecurityLevel securityLevel) {
        try {
            KeyValueStore provider = this.provider;
            SelfieRepository context = this.context;
            DocumentImagesStore documentImagesStore = new DocumentImagesStore(provider);
            BiometricsConfigStore biometricsConfigStore = new BiometricsConfigStore(provider);
            PreferencesHolder preferencesHolder = new PreferencesHolder(provider);
            DraroRenStorage draroRenStorage = new DraroRenStorage(provider);
            NfcEnrollmentStorage nfcEnrollmentStorage = new NfcEnrollmentStorage(provider);
            DataSourceBundle dataSourceBundle = new DataSourceBundle(biometricsConfigStore, context,
                    documentImagesStore, preferencesHolder, draroRenStorage, nfcEnrollmentStorage);
            Object ipvCompanion = TransactionIpv.Companion;
            Object apiCompanion = ConvertingTransactionApi.Companion;
            int apiClassKey = MaskSource.key();
            // Loads the class that declares the API getter. Its name is decoded from a short
            // string with a key derived from MaskSource.
            Class<?> apiOwnerClass = Class.forName(StringDecoder.unpack("MG\u0012T",
                    (short) (~-19667 & apiClassKey | ~apiClassKey & ~0x4cd2)));
            Class[] apiTypes = new Class[0];
            Object[] apiArgs = new Object[0];
            int firstApiKey = SaltSource.key();
            // The salt and the step used for each character come from two separate SaltSource
            // reads.
            short apiSalt = (short) ((firstApiKey | 0xffffd0d3) & (~firstApiKey | ~-12077));
            int secondApiKey = SaltSource.key();
            short apiStep = (short) (~-27408 & secondApiKey | ~secondApiKey & ~0x6b0f);
            int[] apiChars = new int["d".length()];
            CharCursor apiCursor = new CharCursor("d");
            int apiIndex = 0;
            while (apiCursor.hasNext()) {
                int codePoint = apiCursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                int code = codec.toCode(codePoint);
                short[] table = StringDecoder.KEY_TABLE;
                // Because + binds tighter than ^, the table entry at the index (wrapping at the
                // table length) is XORed with twice the salt plus the index times the step. The
                // character's own code is then added before converting back.
                apiChars[apiIndex] = codec.fromCode((table[apiIndex % table.length] ^ apiSalt + apiSalt + apiIndex * apiStep) + code);
                // Increments apiIndex through a bitwise carry loop.
                int carry = 1;
                // For example, starting from 3 the loop gives sum 2 and carry 2, then sum 0 and
                // carry 4, then sum 4 and carry 0, which leaves 4.
                while (carry != 0) {
                    int sum = apiIndex ^ carry;
                    carry = (apiIndex & carry) << 1;
                    apiIndex = sum;
                }
            }
            // apiIndex ends equal to the number of characters produced, so the method name covers
            // exactly the filled part of the array.
            Method apiGetter = apiOwnerClass.getMethod(new String(apiChars, 0, apiIndex), apiTypes);
            Object api;
            try {
                apiGetter.setAccessible(true);
                // The getter is invoked on the ipvProvider argument, not on the gateway field;
                // both callers pass the gateway.
                api = apiGetter.invoke(ipvProvider, apiArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ConvertingTransactionApi convertingApi =
                    new ConvertingTransactionApi((TransactionStatusApi) api, transactionSource);
            TransactionIpv transactionIpv = new TransactionIpv(convertingApi);
            // The class that declares the registry getter is found the same way, with its name
            // decoded using a key derived from TweakSource.
            Class<?> registryOwnerClass = Class.forName(StringDecoder.unwrap("YS\u001e`",
                    (short) (TweakSource.key() ^ 0xffffa922)));
            Class[] registryTypes = new Class[0];
            Object[] registryArgs = new Object[0];
            short registryKey = (short) (NonceSource.key() ^ 0x5065);
            int[] registryChars = new int["x".length()];
            CharCursor registryCursor = new CharCursor("x");
            int registryIndex = 0;
            while (registryCursor.hasNext()) {
                int codePoint = registryCursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                // The bitwise expression equals registryIndex ^ registryKey, so each character's
                // code is shifted by the key XORed with its position.
                registryChars[registryIndex] = codec.fromCode((~registryIndex & registryKey | ~registryKey & registryIndex) + codec.toCode(codePoint));
                // (i & 1) + (i | 1) equals i + 1. For example, 0 gives 0 + 1 = 1, 1 gives 1 + 1 =
                // 2, and 2 gives 0 + 3 = 3.
                registryIndex = (registryIndex & 1) + (registryIndex | 1);
            }
            Method registryGetter = registryOwnerClass.getMethod(new String(registryChars, 0, registryIndex), registryTypes);
            Object registry;
            try {
                registryGetter.setAccessible(true);
                registry = registryGetter.invoke(ipvProvider, registryArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The registry result must be a ServiceRegistry for this cast, and it is wrapped
            // before being passed to the flow.
            Wrapper registryWrapper = new Wrapper((ServiceRegistry) registry);
            SecureChannel settings = this.settings;
            ProcessRunner clock = this.clock;
            DeviceInfoProvider logger = this.logger;
            ResponseHolder responseHolder = new ResponseHolder();
            return new RegistrationFlow(transactionIpv, registryWrapper, dataSourceBundle, settings, clock, set,
                    responseHolder, securityLevel, logger);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
