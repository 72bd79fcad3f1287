/*
 * Holds an encoded image as raw bytes plus an orientation integer, and decodes it into an Image
 * only when getImage is first called, caching the result. The bytes and orientation travel through
 * a Parcel in a fixed three-field order, and writeToFile copies the bytes to disk unchanged, so
 * neither path needs a decode. After dispose runs, the cached image is released and the bytes are
 * dropped, and getImage, writeToFile and writeToParcel each throw IllegalStateException. dispatch
 * reaches the same members by an integer code.
 */
package image.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

import androidx.annotation.NonNull;

import app.loader.RandomSource3;

import app.orientation.ScanOrientation;

/**
 * An {@link ImageSource} implementation, wrapping the encoded images.
 */
public final class EncodedImage implements ImageSource {

    /** Encoded byte data for image */
    public byte[] data;

    /** Orientation, taken from {@link ScanOrientation#getOrientation()}. */
    public int orientation;

    /** Disposed flag */
    public boolean disposed = false;

    /** Decoded image, created on first use. */
    public Image image;

    /**
     * Creates a new instance of this class.
     * @param data encoded image data
     * @param result source of the image orientation
     */
    public EncodedImage(byte[] data, ScanOrientation result) {
        // Only the orientation integer is kept; the ScanOrientation object itself is not stored.
        this(data, result.getOrientation());
    }

    /**
     * Creates a new instance of this class.
     * @param data encoded image data
     * @param orientation image orientation
     */
    public EncodedImage(byte[] data, int orientation) {
        this.data = data;
        this.orientation = orientation;
    }

    /** Same as {@link #EncodedImage(byte[], int)}. */
    public EncodedImage(int orientation, byte[] data) {
        // The arguments come in the reverse order of the main constructor, and both leave the
        // instance with identical fields.
        this(data, orientation);
    }

    @NonNull
    @Override
    public Image getImage() {
        if (disposed) {
            throw new IllegalStateException("Cannot use disposed image!");
        }
        if (image == null) {
            // Decoding happens at most once per instance; later calls return the cached Image
            // until dispose clears it.
            image = ImageBuilder.c(data, orientation);
        }
        return image;
    }

    @Override
    public void dispose() {
        // Repeated calls do nothing, so callers may dispose more than once.
        if (disposed) {
            return;
        }
        disposed = true;
        if (image != null) {
            image.dispose();
            image = null;
        }
        // Dropping the byte array lets it be garbage collected; nothing reads it again because
        // every reading path checks the disposed flag first.
        data = null;
    }

    @Override
    public void writeToFile(@NonNull File file) {
        if (disposed) {
            throw new IllegalStateException("Cannot use disposed image!");
        }
        FileOutputStream photoOutputStream = null;
        FileChannel channel = null;

        try {
            // Append mode is off, so an existing file is truncated: a 2000-byte file overwritten
            // with 500 bytes of data ends up 500 bytes long.
            photoOutputStream = new FileOutputStream(file, false);
            channel = photoOutputStream.getChannel();
            channel.write(ByteBuffer.wrap(data));
            channel.close();
        } catch (IOException e) {
            // rethrow lets the IOException escape unchanged without a throws clause, and the
            // leading throw tells the compiler this line never completes normally.
            throw rethrow(e);
        } finally {
            if (photoOutputStream != null) {
                try {
                    // Closing the stream after its channel is already closed does no harm, and a
                    // failure here is swallowed so it cannot replace an exception thrown in the
                    // try block.
                    photoOutputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        if (disposed) {
            throw new IllegalStateException("Cannot use disposed image!");
        }
        // The layout is length, bytes, orientation, and createFromParcel reads the same three
        // values in the same order, so a change must be made in both places. For a 3-byte array
        // with orientation 6 the parcel carries 3, the three bytes, then 6.
        dest.writeInt(data.length);
        dest.writeByteArray(data);
        dest.writeInt(orientation);
    }

    /** Invokes the member registered under the given code. */
    @Override
    public Object dispatch(int code, Object... args) {
        // The case is chosen by the remainder of code modulo a value built from a constant and
        // RandomSource3.nextInt3; codes matching no case return null, as do the void members.
        switch (code % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 520:
                return getImage();
            case 1041:
                writeToFile((File) args[0]);
                return null;
            case 3885:
                return describeContents();
            case 3915:
                dispose();
                return null;
            case 8946:
                writeToParcel((Parcel) args[0], (Integer) args[1]);
                return null;
            default:
                return null;
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @NonNull
    public static final Parcelable.Creator<EncodedImage> CREATOR = new Parcelable.Creator<EncodedImage>() {
        @Override
        public EncodedImage createFromParcel(Parcel in) {
            // The length is read first so readByteArray can fill an array of exactly that size.
            int byteArraySize = in.readInt();
            byte[] wrappedArray = new byte[byteArraySize];
            in.readByteArray(wrappedArray);
            int orientation = in.readInt();

            // No decoded image travels in the parcel, so a restored instance decodes again on its
            // first getImage call.
            return new EncodedImage(wrappedArray, orientation);
        }

        @Override
        public EncodedImage[] newArray(int size) {
            return new EncodedImage[size];
        }

        /** Invokes the member registered under the given code. */
        public Object dispatch(int code, Object... args) {
            // Uses the same code scheme as the outer dispatch, choosing between the two creator
            // methods.
            switch (code % (0xebdd660 ^ RandomSource3.nextInt3())) {
                case 3532:
                    return createFromParcel((Parcel) args[0]);
                case 6754:
                    return newArray((Integer) args[0]);
                default:
                    return null;
            }
        }
    };
}
