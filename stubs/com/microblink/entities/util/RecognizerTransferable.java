// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.entities.util;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.microblink.entities.recognizers.Recognizer;
import com.microblink.intent.IntentTransferable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A recognizer's transferable (blinkinput.documentcapture.AcceptedDocumentsAdapter): the recognizer it
 * carries, and what its subclass adds to the parcel after this class's part. The recognizer's state
 * lives in the native engine of this process, so the parcel carries only the key under which the
 * recognizer waits here (as RecognizerSettings does in an intent).
 */
public abstract class RecognizerTransferable<T extends Recognizer> implements IntentTransferable {
    private static final AtomicLong nextKey = new AtomicLong(1);
    private static final Map<Long, Recognizer> handedOver = new ConcurrentHashMap<>();

    protected T recognizer;

    protected RecognizerTransferable() {
    }

    protected RecognizerTransferable(@NonNull T recognizer) {
        this.recognizer = recognizer;
    }

    protected RecognizerTransferable(@NonNull Parcel parcel) {
        readFromParcel(parcel);
    }

    @NonNull
    public abstract Parcelable.Creator<? extends RecognizerTransferable> getCreator();

    @SuppressWarnings("unchecked")
    public void readFromParcel(@NonNull Parcel parcel) {
        recognizer = (T) handedOver.get(parcel.readLong());
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        long key = nextKey.getAndIncrement();
        if (recognizer != null) {
            handedOver.put(key, recognizer);
        }
        dest.writeLong(key);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("unchecked")
    public void copyFrom(@NonNull RecognizerTransferable other) {
        recognizer = (T) other.recognizer;
    }

    /** The end of the subclasses' call dispatch: no member of its own is called by number. */
    public Object dispatch(int index, Object... args) {
        return null;
    }
}
