/*
 * Turns each liveness response into pointer, target and progress events for a CaptureListener.
 * onUpdate runs the three steps in that order on the same response, and each step skips itself
 * when any field it needs is null. A step calls onPointer, onTarget or onProgress only when its
 * values differ from what it last recorded. Horizontal positions are mirrored as previewWidth
 * minus the reported x. Targets are cached by number in a map, and a flag keeps target 0 marked as
 * current while it is held.
 */
package com.dramevik.facecapturesdk;

import com.dramevik.capture.face.api.model.PointerInfo;
import com.dramevik.capture.face.api.model.TargetInfo;

import java.util.HashMap;

public final class TargetTracker implements TrackingListener {

    @org.jetbrains.annotations.Nullable
    public TargetInfo currentTarget;
    @org.jetbrains.annotations.NotNull
    public final CaptureListener renderer;
    /**
     * Last pointer sent, compared field by field to suppress repeats, and null until the first
     * complete response.
     */
    @org.jetbrains.annotations.Nullable
    public PointerInfo lastPointer;
    @org.jetbrains.annotations.NotNull
    public final HashMap<Integer, TargetInfo> targets;
    /**
     * Last stability and sequence count recorded by updateProgress.
     */
    public int lastPrimary;
    public int lastSecondary;
    /**
     * Set when target 0 is first cached and cleared when a response shows target 0 is not the
     * current sequence item.
     */
    public boolean zeroTargetActive;

    public TargetTracker(@org.jetbrains.annotations.NotNull CaptureListener renderer) {
        super();
        this.renderer = renderer;
        this.targets = new HashMap<Integer, TargetInfo>();
        // Starting at -1 makes the first response with both values count as a change, unless it
        // reports -1 for both.
        this.lastPrimary = -1;
        this.lastSecondary = -1;
    }

    @Override
    public final void onUpdate(@org.jetbrains.annotations.NotNull LivenessActiveResponse response) {
        this.updatePointer(response);
        this.updateTarget(response);
        this.updateProgress(response);
    }

    private final void updatePointer(LivenessActiveResponse response) {
        Integer previewWidth = response.getPreviewWidth();
        Integer currentX = response.getCurrentX();
        Integer currentY = response.getCurrentY();
        Boolean displayCurrent = response.getDisplayCurrent();
        // One missing value drops the pointer update for this response and leaves the cached
        // pointer as it was.
        if ((!NullCheckUtil.allNonNull(previewWidth, currentX, currentY, displayCurrent))) {
            return;
        }
        final CaptureListener captureListener = this.renderer;
        // Mirrors x: with previewWidth 480 and currentX 100 the pointer is sent at x 380, with y
        // unchanged.
        int x = previewWidth - currentX;
        int y = currentY;
        boolean show = displayCurrent;
        boolean changed = false;
        final PointerInfo lastPointer = this.lastPointer;
        if ((lastPointer == null)) {
            this.lastPointer = new PointerInfo(x, y, show);
            changed = true;
        }
        else if (lastPointer.getX() != x || lastPointer.getY() != y || lastPointer.getShow() != show) {
            this.lastPointer = new PointerInfo(x, y, show);
            changed = true;
        }
        final boolean pointerChanged = changed;
        if (pointerChanged) {
            // The event is built fresh with the same mirrored coordinates rather than reusing the
            // cached object.
            int n = previewWidth - currentX;
            int y2 = currentY;
            PointerInfo pointerInfo2 = new PointerInfo(n, y2, displayCurrent);
            captureListener.onPointer(pointerInfo2);
        }
    }

    private final void updateTarget(LivenessActiveResponse response) {
        Integer previewWidth = response.getPreviewWidth();
        Integer targetX = response.getTargetX();
        Integer targetY = response.getTargetY();
        Integer targetRadius = response.getTargetRadius();
        Boolean displayTarget = response.getDisplayTarget();
        Integer targetNumber = response.getTargetNumber();
        Integer sequenceCurrent = response.getSequenceCurrent();
        Integer stability = response.getStability();
        if ((NullCheckUtil.allNonNull(previewWidth, targetX, targetY, targetRadius, displayTarget, targetNumber, sequenceCurrent, stability))) {
            // Stability is clamped to 0..100 and scaled, so 150 becomes 1.0 and 42 becomes 0.42.
            float completeness = kotlin.ranges.RangesKt.coerceIn(stability.intValue(), 0, 100) / 100.0F;
            // A target is current when its number equals the sequence's current index, for example
            // target 2 with sequenceCurrent 2.
            boolean current = targetNumber.intValue() == sequenceCurrent.intValue();
            boolean updated = false;
            // Seeing target 0 while it is not the current item ends the hold, before the cache
            // lookup below.
            if ((targetNumber == 0 && !current)) {
                this.zeroTargetActive = false;
            }

            // Cached targets are re-sent only when something changed, while uncached ones are
            // always stored and sent.
            if ((!this.targets.isEmpty() && this.targets.containsKey(targetNumber))) {
                // While target 0 is held, only target 0 counts as current
                if (this.zeroTargetActive) {
                    current = (targetNumber == 0);
                }

                boolean differs;
                TargetInfo targetInfo = this.targets.get(targetNumber);
                if ((targetInfo == null)) {
                    differs = true;
                }
                else if (targetInfo.getCurrent() != current) {
                    differs = true;
                }
                else if (targetInfo.getShow() != displayTarget) {
                    differs = true;
                }
                else if (targetInfo.getX() != previewWidth - targetX || targetInfo.getY() != targetY || targetInfo.getRadius() != targetRadius) {
                    differs = true;
                }
                else differs = targetInfo.getCompleteness() != completeness;

                if (differs) {
                    // The same TargetInfo goes into the map and into currentTarget, so the next
                    // comparison sees exactly what was sent.
                    this.currentTarget = new TargetInfo(previewWidth - targetX, targetY, displayTarget, targetRadius, targetNumber, completeness, current);
                    this.targets.put(targetNumber, this.currentTarget);
                    updated = true;
                }
            }
            else if (targetNumber == 0) {
                this.currentTarget = new TargetInfo(previewWidth - targetX, targetY, displayTarget, targetRadius, targetNumber, completeness, true);
                this.targets.put(targetNumber, this.currentTarget);
                this.zeroTargetActive = true;
                updated = true;
            }
            else {
                this.currentTarget = new TargetInfo(previewWidth - targetX, targetY, displayTarget, targetRadius, targetNumber, completeness, false);
                this.targets.put(targetNumber, this.currentTarget);
                updated = true;
            }

            if (updated) {
                TargetInfo it = this.currentTarget;
                // currentTarget is set in every branch that sets updated, so this check only
                // guards the nullable field.
                if (it != null) {
                    this.renderer.onTarget(it);
                }
            }
        }
    }

    private final void updateProgress(LivenessActiveResponse response) {
        Integer stability = response.getStability();
        Integer sequenceCount = response.getSequenceCount();
        if ((NullCheckUtil.allNonNull(stability, sequenceCount))) {
            int primary = stability;
            int secondary = sequenceCount.intValue();
            boolean hasChanged = false;
            // A change in either value triggers an event, and comparing lastSecondary with the
            // boxed count unboxes it.
            if (this.lastPrimary != primary || this.lastSecondary != sequenceCount) {
                this.lastPrimary = primary;
                this.lastSecondary = secondary;
                hasChanged = true;
            }

            if (hasChanged) {
                // Only the sequence count is passed on, while stability serves only for change
                // detection.
                renderer.onProgress(sequenceCount);
            }
        }
    }
}
