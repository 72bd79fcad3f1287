package registration;

import org.jetbrains.annotations.NotNull;

public abstract class CryptoAlgorithm {
    @NotNull
    public final String name;

    /**
     * The size arguments are accepted but not stored; only the name is kept.
     */
    public CryptoAlgorithm(String name, int keySize, int blockSize, int nonceSize) {
        this(name);
    }

    public CryptoAlgorithm(String name) {
        this.name = name;
    }

    /**
     * Shared singletons; compare these by instance or by name.
     */
    public static final class Sha256 extends CryptoAlgorithm {
        @NotNull
        public static final Sha256 INSTANCE = new Sha256();

        public Sha256() {
            super("SHA-256");
        }
    }

    public static final class Ecdh extends CryptoAlgorithm {
        @NotNull
        public static final Ecdh INSTANCE = new Ecdh();

        public Ecdh() {
            super("ECDH");
        }
    }

    public static final class Aes extends CryptoAlgorithm {
        @NotNull
        public static final Aes INSTANCE = new Aes();

        public Aes() {
            super("AES", 256, 128, 96);
        }
    }

}
