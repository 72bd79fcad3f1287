/*
 * Adapts a DrawCallback to the DrawNode interface: each draw call on this node is passed with the
 * same DrawScope to the callback fixed at construction.
 */
package app.integrity;

import drawing.DrawScope;
import node.DrawNode;

public final class DrawCallbackForwarder implements DrawNode {
    @androidx.annotation.NonNull
    public final DrawCallback callback;

    public DrawCallbackForwarder(@androidx.annotation.NonNull DrawCallback drawCallback) {
        callback = drawCallback;
    }

    @Override // node.DrawNode
    public final void draw(@androidx.annotation.NonNull DrawScope drawScope) {
        callback.draw(drawScope);
    }
}
