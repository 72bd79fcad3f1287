/*
 * Gson-mapped media item; each field binds to the JSON key in its SerializedName. The NonNull
 * marks are annotations only, so a missing key still leaves null.
 */
package lg;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A single media item payload.
 */
public final class MediaPayload {

    @NonNull
    @SerializedName("id")
    public String itemId;

    @Nullable
    @SerializedName("mediaType")
    public String mediaType;

    @NonNull
    @SerializedName("contentType")
    public String contentType;

    @Nullable
    @SerializedName("content")
    public String content;

    @Nullable
    @SerializedName("encodedContent")
    public String encodedContent;

}
