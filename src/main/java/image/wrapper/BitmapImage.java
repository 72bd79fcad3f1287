package image.wrapper;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.geometry.d_2;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.secured.t_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import androidx.annotation.NonNull;

import app.loader.RandomSource3;

import app.orientation.ScanOrientation;

/**
 * An {@link ImageSource} implementation, wrapping the {@link Image} of decoded bitmap.
 */
public final class BitmapImage implements ImageSource {

    /** Image containing bitmap */
    public Image image;
    /** Disposed flag */
    public boolean disposed = false;

    /** Creates a new instance of this class.
     * @param bitmapImage {@link Image} containing the bitmap
     */
    public BitmapImage(Image bitmapImage) {
        this.image = bitmapImage;
    }

    /**
     * Creates a new instance of this class.
     * Builds the image from the given capture data and orientation.
     * @param captureBase source of the image data
     * @param result source of the image orientation
     */
    public BitmapImage(t_2 captureBase,
                       ScanOrientation result) {
        // The image is built eagerly here, unlike the encoded wrapper, which decodes on demand.
        this.image = ImageBuilder.b(
                captureBase.a, result, d_2.b()).a();
    }

    @NonNull
    @Override
    public Image getImage() {
        if (disposed) {
            throw new IllegalStateException("Cannot use disposed image!");
        }
        return image;
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        // Marked disposed first, so repeated calls return at once and later getImage or
        // writeToFile calls throw.
        disposed = true;
        if (image != null) {
            image.dispose();
            image = null;
        }
    }

    @Override
    public void writeToFile(@NonNull File file) {
        if (disposed) {
            throw new IllegalStateException("Cannot use disposed image!");
        }
        // When the image yields no bitmap, nothing is written and no file is created.
        Bitmap bitmap = image.b();
        if (bitmap != null) {
            try {
                FileOutputStream out = new FileOutputStream(file);
                // Always re-encodes as JPEG at quality 95, whatever format the source had.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
                out.close();
            } catch (IOException e) {
                // Rethrows the IOException unchecked, so callers see the original exception type
                // without a throws clause.
                throw rethrow(e);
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
        // A null image writes nothing to the parcel.
        if (image != null) {
            dest.writeParcelable(image, flags);
        }
    }

    /** Invokes the member registered under the given code. */
    @Override
    public Object dispatch(int code, Object... args) {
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
    public static final Parcelable.Creator<BitmapImage> CREATOR
            = new Parcelable.Creator<BitmapImage>() {
        @Override
        public BitmapImage createFromParcel(Parcel in) {
            // Uses the Image class loader so the parcelable Image can be found when unparcelled.
            Image image = in.readParcelable(Image.class.getClassLoader());
            return new BitmapImage(image);
        }

        @Override
        public BitmapImage[] newArray(int size) {
            return new BitmapImage[size];
        }

        /** Invokes the member registered under the given code. */
        public Object dispatch(int code, Object... args) {
            // Which creator member runs depends on the divisor built from RandomSource3.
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
