package app.integrity;

import drawing.DrawScope;
import node.DrawNode;

/**
 * Forwards every draw to the callback, so nothing is drawn unless the callback draws it.
 */
public final class DrawCallbackForwarder implements DrawNode {
    @nullness.NonNull
    public final DrawCallback callback;

    public DrawCallbackForwarder(@nullness.NonNull DrawCallback drawCallback) {
        callback = drawCallback;
    }

    @Override // node.DrawNode
    public final void draw(@nullness.NonNull DrawScope drawScope) {
        callback.draw(drawScope);
    }
}
