package callback;

import android.view.View;

/**
 * Click listener of the generated bindings: hands each click to its binding together with the
 * number of the view it was set on.
 */
public final class ClickListener implements View.OnClickListener {
    final ClickHandler mListener;
    final int mSourceId;

    public ClickListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickHandler {
        void internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
