/*
 * Detection result that holds a quadrilateral location built from eight floats, plus a lazily
 * built copy of that location mapped through the inherited field a's mapPoints. The two getters
 * and the overridden uJ all go through one code-switched handler. Codes it does not recognise are
 * passed to the superclass's uJ with the reduced code.
 */
package detection;

import com.microblink.geometry.Quadrilateral;

import androidx.annotation.NonNull;
import androidx.annotation.Size;

import app.loader.RandomSource3;

public final class DetectionResult extends com.microblink.metadata.detection.a_2 {

    /**
     * Set once in the constructor from the eight-float array. The handler reads it for both the
     * raw result and the transformed result.
     */
    public Quadrilateral location;

    // Built on first request by mapping the location through the inherited matrix
    public Quadrilateral transformedLocation;

    public DetectionResult(
            int detectionStatus,
            @Size(9) @NonNull float[] viewQuadInput,
            @Size(8) @NonNull float[] quadInput) {
        // Only viewQuadInput, annotated as nine floats, goes to the superclass; quadInput,
        // annotated as eight floats, builds the location here.
        super(detectionStatus, viewQuadInput);
        this.location = new Quadrilateral(quadInput);
    }

    private Object handle(int code, Object... args) {
        int reducedCode = code % (0xebdd660 ^ RandomSource3.nextInt3());
        Quadrilateral quad;
        switch (reducedCode) {
            case 3:
                return this.location;
            case 4:
                Quadrilateral transformed = this.transformedLocation;
                if (transformed != null) {
                    return transformed;
                } else {
                    // Two values per corner, from e() and f(), are packed in the corner order a,
                    // b, d, c, so d's values sit before c's in the array.
                    float[] points = new float[8];
                    quad = this.location;
                    points[0] = quad.a.e();
                    points[1] = quad.a.f();
                    points[2] = quad.b.e();
                    points[3] = quad.b.f();
                    points[4] = quad.d.e();
                    points[5] = quad.d.f();
                    points[6] = quad.c.e();
                    points[7] = quad.c.f();
                    // mapPoints rewrites the array in place, so the same eight values then build
                    // the transformed quadrilateral.
                    a.mapPoints(points);
                    transformed = new Quadrilateral(points);
                    // Cached, so later calls return the same object. The cache is not cleared if
                    // location is reassigned afterwards.
                    this.transformedLocation = transformed;
                    return transformed;
                }
            default:
                // The superclass receives the already reduced code, not the original one.
                return super.uJ(reducedCode, args);
        }
    }

    @NonNull
    public final Quadrilateral getLocation() {
        return (Quadrilateral)this.handle(280473);
    }

    @NonNull
    public final Quadrilateral getTransformedLocation() {
        return (Quadrilateral)this.handle(626387);
    }

    @Override
    public Object uJ(int code, Object... args) {
        return this.handle(code, args);
    }
}
