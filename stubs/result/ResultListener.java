// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package result;

import androidx.annotation.NonNull;

/** Told each OCR result of a frame (set with com.microblink.metadata.MetadataCallbacks#n). */
public interface ResultListener {
    void setListener(@NonNull FrameInfo result);
}
