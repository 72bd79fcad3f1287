/*
 * Holds view id constants; the capture view id is a literal set in a static initializer, and the
 * core ids come from the generated R.id fields.
 */
package app.res;

import com.dortavan.eid.R;

public final class ViewIds {
    public static final class CaptureViewIds {
        public static final int facecapturesdk_capture_view;

        static {
            facecapturesdk_capture_view = 2131492988;
        }
    }

    public static final class CoreViewIds {
        public static final int rootView = R.id.rootView;
        public static final int sceneView = R.id.sceneView;
    }
}
