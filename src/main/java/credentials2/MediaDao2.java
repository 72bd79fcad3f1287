package credentials2;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Chunked media access: query the blob length first, then read slices by offset.
 */
public interface MediaDao2 {
    @Nullable
    Object getMediaLengthByMid(@NotNull String str, @NotNull String str2, @NotNull Continuation<? super Integer> continuation);

    @Nullable
    Object readMediaChunkByMid(@NotNull String str, @NotNull String str2, int i, @NotNull Continuation<? super byte[]> loadBlobBlock);

    /**
     * Selector-based entry point that implementations route to their handle.
     */
    Object dispatch(int i, Object... objArr);
}
