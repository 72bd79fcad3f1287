/*
 * Builds a surface view that is invisible from the start and draws nothing; its constructor only
 * hides it and fetches its holder.
 */
package morpho.urt.msc.mscengine;

import android.content.Context;
import android.view.SurfaceView;
import android.view.View;

import java.util.concurrent.locks.ReentrantLock;

public final class HiddenSurfaceView extends SurfaceView {

    /**
     * Constructor.
     */
    public HiddenSurfaceView(Context context) {
        super(context);
        new ReentrantLock();
        setVisibility(View.INVISIBLE);
        getHolder();
    }
}
