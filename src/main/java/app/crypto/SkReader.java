package app.crypto;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;

import app.loader.RandomSource3;

import app.mdoc.session.SessionInfo;

import app.security.iso18013.SessionTranscriptUtil;

import iso18013.session.SessionKeyBase;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Reader session key that supplies the "SKReader" label and the SHA-256 hash of the session
 * transcript to the shared key derivation.
 */
public final class SkReader extends SessionKeyBase {
    @NonNull
    public final String label;
    @NonNull
    public final SessionInfo sessionInfo;

    public SkReader(@NonNull PrivateKey privateKey, @NonNull SessionInfo sessionInfo) {
        // The peer public key comes from the reader key held in the session info, so sessionInfo
        // must be non-null here.
        super(privateKey, sessionInfo.getRdrPublicKey());
        this.sessionInfo = sessionInfo;
        this.label = "SKReader";
    }

    private Object dispatch(final int i, final Object... args) throws NoSuchAlgorithmException {
        // Ids not handled here fall through to the base class with the already reduced id.
        final int id = i % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (id) {
            case 5:
                // Uses the platform default charset; the label is plain ASCII, which encodes the
                // same in common defaults.
                return this.label.getBytes(Charset.defaultCharset());
            case 6:
                final byte[] bArr = this.sessionInfo.getRdrCOSEKeyBytes();
                final byte[] bArr2 = this.sessionInfo.getEngDataAsCbor();
                // Transcript is built from the reader COSE key, the device data and the NFC
                // handover item, under the session's transcript mode, and is used as its SHA-256
                // hash.
                final byte[] transcript = SessionTranscriptUtil.INSTANCE.getSessionTranscriptBytes(bArr, bArr2, this.sessionInfo.getNfcHandoverItem(), this.sessionInfo.isNfcEngagement());
                return transcript == null ? null : MessageDigest.getInstance("SHA-256").digest(transcript);
            default:
                return super.dispatchState(id, args);
        }
    }

    @Override // iso18013.session.SessionKeyBase
    @NonNull
    public byte[] getLabelBytes() throws NoSuchAlgorithmException {
        return (byte[]) dispatch(523549);
    }

    @Nullable
    @Override // iso18013.session.SessionKeyBase
    public byte[] getTranscriptBytes() throws NoSuchAlgorithmException {
        return (byte[]) dispatch(598342);
    }

    @Override
    public Object dispatchState(int i, final Object... args) throws NoSuchAlgorithmException {
        return dispatch(i, args);
    }
}
