package registration;

import app.log.TopicLogger;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

/** Generates the key pair of one purpose: its key settings and the key store alias it is kept under. */
public final class KeyPairFactory {
    public static final KProperty<Object>[] delegates = new KProperty[]{
            Reflection.property1(new PropertyReference1Impl(KeyPairFactory.class, "log", "getLog()Lcom/dramevik/android/commons/log/Logger;", 0))
    };

    @NotNull
    public final CryptoConfig keySpec;
    @NotNull
    public final String alias;
    @NotNull
    public final TopicLogger logDelegateProvider;

    public KeyPairFactory(@NotNull CryptoConfig keySpec, @NotNull String alias) {
        this.keySpec = keySpec;
        this.alias = alias;
        this.logDelegateProvider = EncryptionLabels.createEncryptionLabel();
    }
}
