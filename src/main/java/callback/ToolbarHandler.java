package callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Toolbar navigation callback of the generated bindings: the bindings pass it where a layout takes a
 * lambda (the toolbar's navigation click) and it hands each call to its binding together with the
 * number of the view it was set on.
 */
public final class ToolbarHandler implements Function0<Unit> {
    final ToolbarListener mListener;
    final int mSourceId;

    public ToolbarHandler(ToolbarListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public Unit invoke() {
        return mListener.onNavigationClick(mSourceId);
    }

    public interface ToolbarListener {
        Unit onNavigationClick(int sourceId);
    }
}
