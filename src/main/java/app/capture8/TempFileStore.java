/*
 * Keeps a context, a session policy, a name prefix and suffix, counters starting at 1, and root
 * and cache directories; openFile works in rootDir only.
 */
package app.capture8;

import java.io.File;

import morpho.rt.rtv.FileContainer;

import androidx.annotation.NonNull;
import debug.settings.SessionPolicy;

public final class TempFileStore {
    @NonNull
    public final ChannelSource context;
    @NonNull
    public final SessionPolicy listener;
    @NonNull
    public final String prefix;
    @NonNull
    public final String suffix;
    public int step = 1;
    public int sequence = 1;
    public File rootDir;
    public File cacheDir;

    public TempFileStore(@NonNull ChannelSource context, @NonNull SessionPolicy listener, @NonNull String prefix, @NonNull String suffix) {
        this.context = context;
        this.listener = listener;
        this.prefix = prefix;
        this.suffix = suffix;
    }

    /**
     * Removes any existing file of that name in the root directory and returns a container for its path.
     */
    @NonNull
    public final FileContainer openFile(@NonNull String name) {
        File file = new File(this.rootDir, name);
        if (file.exists()) { try {file.delete();} catch (Exception e) { e.getMessage();}}
        // rootDir must be set before this call, or getPath throws NullPointerException. The path
        // is joined with a literal slash. The delete result is not checked and any exception from
        // it is dropped, so the container is returned either way.
        String absolutePathname = this.rootDir.getPath()+'/'+name;
        return new FileContainer(absolutePathname, false, false);
    }
}
