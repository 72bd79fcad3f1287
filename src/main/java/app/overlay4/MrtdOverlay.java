/*
 * Draws point detections of one detection type, fixed by the constructor, in a points view built
 * for the recognizer host view. createView builds pointsView, with two extra arguments including a
 * color from resources when the type is MRTD_DETECTION. onDetection then forwards only matching
 * detections. clear and setOrientation dereference pointsView, so createView must be called before
 * them.
 */
package app.overlay4;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.microblink.metadata.detection.points.DisplayablePointsDetection;
import com.microblink.view.recognition.RecognizerRunnerView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.R;

import app.loader.FileFormat;
import app.loader.RandomSource2;
import app.loader.RandomSource3;
import app.loader.StringDecoder;

import detection.DetectionType;

/**
 * Overlay that draws detected points for a given detection type.
 */
public class MrtdOverlay implements OverlayLayer {

    public DetectionType detectionType;

    public MrtdOverlay(@NonNull final DetectionType detectionType) {
        this.detectionType = detectionType;
    }

    public com.microblink.view.viewfinder.points.b_2 pointsView;

    @Override
    public void onDetection(@NonNull final DisplayablePointsDetection d) {
        // Detections of any other type are ignored, so one instance shows exactly one type.
        if (d.d() == this.detectionType) {
            this.pointsView.b(d);
        }
    }

    @Nullable
    @Override
    public View createView(@NonNull final RecognizerRunnerView hostView, @NonNull final com.microblink.metadata.MetadataCallbacks mbInstructionsCollection) {
        final Context context = hostView.getContext();
        if (this.detectionType == DetectionType.MRTD_DETECTION) {

            final int hostScreenOrientation = hostView.getHostScreenOrientation();
            final int secondPointsColor;
            // The class name and method name both come from decoder calls keyed by a random-source
            // value XORed with a constant; the method takes no arguments, and its result is cast
            // to Resources.
            try {
                // the resources are looked up reflectively on the context
                Class<?> contextClass = Class.forName(StringDecoder.decode("",
                        (short) (RandomSource3.next() ^ 0xffffcbcf)));
                Method method = contextClass.getMethod(FileFormat.decode("", (short) (RandomSource2.next() ^ 0xffffca53)),
                        new Class<?>[0]);
                Object resources;
                try {
                    method.setAccessible(true);
                    resources = method.invoke(context, new Object[0]);
                } catch (InvocationTargetException e) {
                    // Unwraps the exception thrown inside the invoked method so it propagates as
                    // itself rather than wrapped.
                    throw e.getCause();
                }
                secondPointsColor = ((Resources) resources).getColor(R.color.mb_mrz_point_color);
            } catch (Throwable thrown) {
                // Any failure, checked or not, leaves through rethrow unchanged; the throw keyword
                // only ends this branch so secondPointsColor stays definitely assigned.
                throw rethrow(thrown);
            }
            // For MRTD the view gets the constant 7 and the looked-up color on top of the context,
            // null and orientation used in the else branch.
            this.pointsView = new com.microblink.view.viewfinder.points.b_2(context, null, hostScreenOrientation,
                    7, secondPointsColor);
        } else {
            final int hostScreenOrientation = hostView.getHostScreenOrientation();
            this.pointsView = new com.microblink.view.viewfinder.points.b_2(context, null, hostScreenOrientation);
        }


        return this.pointsView;
    }

    @Override
    public void clear() {
        this.pointsView.a();
    }

    @Override
    public void setOrientation(final int orientation) {
        this.pointsView.setHostActivityOrientation(orientation);
    }

    // rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown with its real type; the
        // declared RuntimeException is never returned.
        throw (T) thrown;
    }

}
