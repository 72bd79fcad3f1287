// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package image.wrapper;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.microblink.image.Image;

import java.io.File;
import java.io.IOException;

/** A captured frame (BitmapImage, EncodedImage): its image, until it is disposed. */
public interface ImageSource extends Parcelable {
    @NonNull
    Image getImage();

    void dispose();

    void writeToFile(@NonNull File file) throws IOException;

    /** The folded dispatch of the wrappers: each member under its key. */
    Object dispatch(int key, Object... args);
}
