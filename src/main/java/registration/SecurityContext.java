/*
 * Holds a key-value store and a topic logger, and nests two plain data holders: a labelled x/y
 * coordinate set that Gson maps under short keys, and a private/public key pair. The nested
 * classes are static, so they need no outer instance and carry no behavior beyond their
 * constructors.
 */
package registration;

import app.log.TopicLogger;
import java.security.PrivateKey;
import java.security.PublicKey;
import storage.KeyValueStore;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class SecurityContext {
    /**
     * Array of Kotlin property references, built once when the class loads.
     */
    public static final kotlin.reflect.KProperty<Object>[] propertyRefs = new kotlin.reflect.KProperty[]{Z2.c_2.b(SecurityContext.class, "log",
            "getLog()Lcom/dramevik/android/commons/log/Logger;", 0)};
    @org.jetbrains.annotations.NotNull
    public final KeyValueStore config;
    @org.jetbrains.annotations.NotNull
    public final TopicLogger helper;

    public SecurityContext(@org.jetbrains.annotations.NotNull KeyValueStore config) {
        this.config = config;
        // The logger comes from EncryptionLabels rather than from a parameter, so only the store
        // is injected.
        this.helper = EncryptionLabels.createEncryptionLabel();
    }

    public static final class CoordinateParams {
        /**
         * Gson maps these three fields to the JSON keys s, x and y, so renaming the Java fields
         * leaves the JSON format unchanged.
         */
        @com.google.gson.annotations.SerializedName("s")
        @org.jetbrains.annotations.NotNull
        public final String label;
        @com.google.gson.annotations.SerializedName("x")
        @org.jetbrains.annotations.NotNull
        public final String xPos;
        @com.google.gson.annotations.SerializedName("y")
        @org.jetbrains.annotations.NotNull
        public final String yPos;

        static {
            // Creating a Companion here runs once, when CoordinateParams is first initialized.
            new Companion();
        }

        public CoordinateParams(@org.jetbrains.annotations.NotNull String label, @org.jetbrains.annotations.NotNull String xPos, @org.jetbrains.annotations.NotNull String yPos) {
            this.label = label;
            this.xPos = xPos;
            this.yPos = yPos;
        }

        public static final class Companion {}
    }

    /**
     * Keeps both keys together; the constructor takes the private key first, then the public key.
     */
    public static final class KeyPairHolder {
        @org.jetbrains.annotations.NotNull
        public final PrivateKey privateKey;
        @org.jetbrains.annotations.NotNull
        public final PublicKey publicKey;

        public KeyPairHolder(@org.jetbrains.annotations.NotNull PrivateKey privateKey, @org.jetbrains.annotations.NotNull PublicKey publicKey) {
            this.privateKey = privateKey;
            this.publicKey = publicKey;
        }

        public static final class Companion {}
    }
}
