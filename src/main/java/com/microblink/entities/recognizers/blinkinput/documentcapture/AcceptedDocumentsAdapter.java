/*
 * Carries a DocumentCaptureRecognizer together with a captured ImageSource result across Parcel,
 * Intent and copy boundaries. Each public override and accessor passes a fixed hash, plus its
 * arguments, to dispatchCall. dispatchCall reduces the hash modulo a value built from
 * RandomSource3.nextInt3() and switches on the resulting index, handing any index it does not
 * handle to the superclass dispatch. Parcel writing and reading both handle superclass state first
 * and the result field second, so the two sides must keep that order. fromIntent builds an empty
 * instance and fills it only when the intent holds one.
 */
package com.microblink.entities.recognizers.blinkinput.documentcapture;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.util.RecognizerTransferable;
import com.microblink.intent.IntentTransferable;

import image.wrapper.ImageSource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.loader.RandomSource3;

public class AcceptedDocumentsAdapter extends RecognizerTransferable<DocumentCaptureRecognizer> {

    /**
     * createFromParcel and newArray both route through createInstance with fixed hashes, and any
     * index other than the two cases yields null.
     */
    @NonNull
    public static final Parcelable.Creator<AcceptedDocumentsAdapter> CREATOR = new Parcelable.Creator() {
        public Object dispatch(int hash, Object... args) {
            return createInstance(hash, args);
        }

        private Object createInstance(int hash, Object[] args) {
            // The divisor XORs a constant with RandomSource3.nextInt3(), so which case a given
            // hash reaches is decided at run time; a zero divisor would make % throw
            // ArithmeticException.
            switch (hash % (0xebdd660 ^ RandomSource3.nextInt3())) {
                case 3532:
                    return new AcceptedDocumentsAdapter((Parcel) args[0]);
                case 6754:
                    return new AcceptedDocumentsAdapter[((Integer) args[0]).intValue()];
                default:
                    return null;
            }
        }

        @Override
        public final Object[] newArray(int size) {
            return (Object[]) createInstance(848164, new Object[]{Integer.valueOf(size)});
        }

        @Override
        public final AcceptedDocumentsAdapter createFromParcel(Parcel source) {
            return (AcceptedDocumentsAdapter) createInstance(143767, new Object[]{source});
        }
    };
    /**
     * No constructor assigns this, so it stays null until it is set, copied or read from a parcel.
     */
    public ImageSource result;

    public AcceptedDocumentsAdapter(@NonNull DocumentCaptureRecognizer recognizer) {
        super(recognizer);
    }

    /**
     * readFromIntent creates an instance through this constructor before checking and loading the
     * intent.
     */
    public AcceptedDocumentsAdapter() {
    }

    public AcceptedDocumentsAdapter(Parcel parcel) {
        super(parcel);
    }

    @Override
    public Object dispatch(int hash, Object... args) {
        return dispatchCall(hash, args);
    }

    // Every member routes through here; the hash is reduced to a case index first.
    private Object dispatchCall(int instruction, Object[] stack) {
        Object retval = null;
        int index = instruction % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (index) {
            case 3:
                retval = CREATOR;
                break;
            case 4:
                retval = "com.microblink.intent.constants.DocumentCaptureRecognizerTransferable";
                break;
            // Calls the public copyFrom, which re-enters dispatchCall with its own hash rather
            // than running the copy inline.
            case 5:
                copyFrom((RecognizerTransferable) stack[0]);
                break;
            // Superclass state is read before the result, mirroring the write order in case 8946;
            // reordering either side would misalign the parcel.
            case 7: {
                Parcel parcel = (Parcel) stack[0];
                super.readFromParcel(parcel);
                // Passing the ImageSource class loader lets the nested parcelable be resolved when
                // it is unmarshalled.
                this.result = (ImageSource) parcel.readParcelable(ImageSource.class.getClassLoader());
                break;
            }
            case 11: {
                // Casting to AcceptedDocumentsAdapter means any other RecognizerTransferable
                // subtype passed here throws ClassCastException.
                RecognizerTransferable other = (RecognizerTransferable) stack[0];
                super.copyFrom(other);
                this.result = ((AcceptedDocumentsAdapter) other).getResult();
                break;
            }
            case 12:
                retval = this.result;
                break;
            case 13:
                retval = recognizer;
                break;
            case 14:
                this.result = (ImageSource) stack[0];
                break;
            case 8946: {
                Parcel dest = (Parcel) stack[0];
                int flags = (Integer) stack[1];
                // Superclass fields go first, then the result with the same flags; writeParcelable
                // also accepts a null result.
                super.writeToParcel(dest, flags);
                dest.writeParcelable(this.result, flags);
                break;
            }
            default:
                // The superclass receives the reduced index, not the raw hash.
                return super.dispatch(index, stack);
        }
        return retval;
    }

    @Nullable
    public static AcceptedDocumentsAdapter fromIntent(@NonNull Intent intent) {
        // Passes hash 23 straight to readFromIntent, whose only handled case is 23 after
        // reduction.
        return (AcceptedDocumentsAdapter) readFromIntent(23, new Object[]{intent});
    }

    public static Object readFromIntent(int hash, Object... args) {
        switch (hash % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 23: {
                Intent intent = (Intent) args[0];
                AcceptedDocumentsAdapter transferable = new AcceptedDocumentsAdapter();
                if (transferable.existsInIntent(intent)) {
                    transferable.loadFromIntent(intent);
                } else {
                    // A missing transferable gives null rather than an empty instance, so callers
                    // of fromIntent must check for null.
                    transferable = null;
                }
                return transferable;
            }
            default:
                return null;
        }
    }

    @Override
    @NonNull
    public final String getTransferableClassName() {
        return (String) dispatchCall(579642, new Object[0]);
    }

    @Override
    public final void fromIntentTransferable(@NonNull IntentTransferable transferable) {
        dispatchCall(598341, new Object[]{transferable});
    }

    @Override
    public final void readFromParcel(@NonNull Parcel parcel) {
        dispatchCall(486155, new Object[]{parcel});
    }

    @Override
    public final void copyFrom(@NonNull RecognizerTransferable other) {
        dispatchCall(233736, new Object[]{other});
    }

    @Override
    @NonNull
    public final Parcelable.Creator<? extends AcceptedDocumentsAdapter> getCreator() {
        return (Parcelable.Creator) dispatchCall(804017, new Object[0]);
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Unlike the other overrides here, this one is not final, so a subclass may replace the
        // parcel format.
        dispatchCall(812960, new Object[]{dest, Integer.valueOf(flags)});
    }

    @NonNull
    public DocumentCaptureRecognizer getRecognizer() {
        return (DocumentCaptureRecognizer) dispatchCall(747933, new Object[0]);
    }

    @Nullable
    public ImageSource getResult() {
        return (ImageSource) dispatchCall(682489, new Object[0]);
    }

    public void setResult(ImageSource result) {
        // Storing the value happens inside dispatchCall, in whichever case this hash reduces to.
        dispatchCall(130900, new Object[]{result});
    }
}
