/*
 * Keeps the state of one document capture: up to two scanned pages (front, then back), an optional
 * video file path and name, the chosen document kind, and adjudication payloads that pair a
 * DigestUtilsKt digest with a media type. Every interface method hands a fixed selector and its
 * argument to the private process method. The remainder of that selector against a
 * RandomSource3-derived divisor picks the branch, which reads or changes the shared fields.
 * Settings should arrive before images, because images are evaluated with whatever documentType
 * holds at that moment, which is null at first. The reset branch empties everything except
 * documentType and imageFactory.
 */
package com.dramevik.mscprovider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.document3.DocumentKind;
import app.document3.PageSide;
import app.document3.ScannedDocument;

import app.loader.RandomSource3;

public final class DocumentSession implements SessionStore {

    /**
     * Filled either by the first captured image or by element 0 of a samples list; the back slot
     * is filled only after this one.
     */
    @org.jetbrains.annotations.Nullable
    public ScannedDocument frontImage;
    @org.jetbrains.annotations.Nullable
    public ScannedDocument backImage;
    /**
     * Null until the settings branch runs; not touched by the reset branch, so it carries over
     * between captures.
     */
    public DocumentKind documentType;
    @org.jetbrains.annotations.Nullable
    public String videoPath;
    /**
     * Built only from a samples list and replaced by the version branch; images stored through the
     * MscDocumentImage branch leave this null.
     */
    @org.jetbrains.annotations.Nullable
    public AdjudicationItem frontPayload;
    @org.jetbrains.annotations.Nullable
    public AdjudicationItem backPayload;
    @org.jetbrains.annotations.Nullable
    public AdjudicationItem videoPayload;
    @org.jetbrains.annotations.Nullable
    public String videoName;
    /**
     * Turns each captured MscDocumentImage into a ScannedDocument and receives the image options
     * from the settings.
     */
    @org.jetbrains.annotations.NotNull
    public final CaptureListener2 imageFactory;

    public DocumentSession(@org.jetbrains.annotations.NotNull CaptureListener2 imageFactory) {
        this.imageFactory = imageFactory;
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public final List<ScannedDocument> getSamples() {
        return (List<ScannedDocument>) process(591665);
    }

    @Override
    public final void setOptions(@org.jetbrains.annotations.NotNull AdjudicationSettings value) {
        process(875647, value);
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public final AdjudicationItems getState() {
        return (AdjudicationItems) process(144501);
    }

    @Override
    public final void clear() {
        process(630943);
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public final byte[] getKey() {
        return (byte[]) process(293129);
    }

    @Override
    public final void setStatus(@org.jetbrains.annotations.NotNull String value) {
        process(686841, value);
    }

    @Override
    public final void setListener(@org.jetbrains.annotations.NotNull MscDocumentImage value) {
        process(723112, value);
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public final byte[] getEnvelope() {
        return (byte[]) process(619319);
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public final byte[] getSignature() {
        return (byte[]) process(359064);
    }

    @Override
    public final void setSamples(@org.jetbrains.annotations.NotNull List<ScannedDocument> value) {
        process(641430, value);
    }

    @Override
    public final void setPath(@org.jetbrains.annotations.NotNull String value) {
        process(688350, value);
    }

    @Override
    public final void setName(@org.jetbrains.annotations.NotNull String value) {
        process(191063, value);
    }

    @Override
    public final void setTag(@org.jetbrains.annotations.NotNull String value) {
        process(432882, value);
    }

    private Object process(int x, Object... xs) {
        // Unmatched remainders reach default and return null, which the typed wrappers above then
        // return unchanged.
        switch (x % (0xebdd660 ^ RandomSource3.nextInt3())) {
            // Returns the front document's data; throws IllegalStateException when no front image
            // has been stored.
            case 2285:
                {
                    ScannedDocument front = this.frontImage;
                    if (front == null) {
                        throw new IllegalStateException("There is no front image stored.");
                    }
                    return front.data;
                }
            case 2678:
                {
                    // Builds a new list on each call, front first and then back, skipping absent
                    // sides; with only a back stored the list holds just the back.
                    ArrayList<ScannedDocument> samples = new ArrayList<>();
                    ScannedDocument front = this.frontImage;
                    if (front != null) {
                        samples.add(front);
                    }

                    ScannedDocument back = this.backImage;
                    if (back != null) {
                        samples.add(back);
                    }

                    return samples;
                }
            case 2828:
                // Replaces any earlier video name with the first argument; the new name shows up
                // in the video payload only when that payload is next rebuilt.
                this.videoName = (String) xs[0];
                return null;
            case 3239:
                {
                    // Fills the front slot first and the back slot second, passing the current
                    // documentType to evaluate; a third image throws IllegalArgumentException and
                    // leaves both slots unchanged.
                    MscDocumentImage image = (MscDocumentImage) xs[0];
                    if (this.frontImage == null) {
                        this.frontImage = this.imageFactory.evaluate(image, PageSide.FRONT, this.documentType);
                        return null;
                    }
                    if (this.backImage != null) {
                        throw new IllegalArgumentException("Front and back images has been already stored.");
                    }
                    this.backImage = this.imageFactory.evaluate(image, PageSide.BACK, this.documentType);
                    return null;
                }
            case 3310:
                if (this.videoPath != null) {
                    // Reads the whole file into memory on every call and rebuilds the video
                    // payload from its digest, media type video/mp4 and the current video name,
                    // then returns the bytes. Without a stored path it throws
                    // IllegalStateException, and a file read failure propagates from readBytes.
                    final byte[] videoBytes = kotlin.io.FilesKt.readBytes(new File(this.videoPath));
                    this.videoPayload = new AdjudicationItem(DigestUtilsKt.sha256Hex(DigestUtilsKt.sha256(videoBytes)), "video/mp4", this.videoName);
                    return videoBytes;
                }
                throw new IllegalStateException("There is no video path stored.");
            case 3802:
                {
                    // Returns the back document's data; throws IllegalStateException when no back
                    // image has been stored.
                    ScannedDocument back = this.backImage;
                    if (back == null) {
                        throw new IllegalStateException("There is no back image stored.");
                    }
                    return back.data;
                }
            case 4083:
                {
                    // The path can be stored only once between resets; a second attempt throws
                    // IllegalArgumentException and keeps the first path.
                    String path = (String) xs[0];
                    if (this.videoPath != null) {
                        throw new IllegalArgumentException("Video path has been already stored.");
                    }
                    this.videoPath = path;
                    return null;
                }
            case 4266:
                // Bundles the three payloads as they stand, so any of them may be null.
                return new AdjudicationItems(this.frontPayload, this.backPayload, this.videoPayload);
            case 4364:
                {
                    // Rewrites the front payload through withVersion only when one exists; with no
                    // front payload the version is dropped.
                    String version = (String) xs[0];
                    AdjudicationItem front = this.frontPayload;
                    if (front != null) {
                        this.frontPayload = AdjudicationItem.withVersion(front, version);
                    }
                    return null;
                }
            case 4560:
                // Clears every capture field so a new capture can start; documentType and
                // imageFactory are kept.
                this.videoName = null;
                this.frontImage = null;
                this.backImage = null;
                this.videoPath = null;
                this.frontPayload = null;
                this.backPayload = null;
                this.videoPayload = null;
                return null;
            case 5698:
                {
                    // Element 0 becomes the front and element 1 the back, each paired with a
                    // digest of its data and the media type image/jpeg. An empty list changes
                    // nothing, and elements past index 1 are ignored. A one-item list replaces the
                    // front but keeps any earlier back image and back payload. Example: a
                    // three-item list sets front and back from the first two items and drops the
                    // third.
                    List samples = (List) xs[0];
                    if (!samples.isEmpty()) {
                        ScannedDocument front = this.frontImage = (ScannedDocument) samples.get(0);
                        this.frontPayload = new AdjudicationItem(DigestUtilsKt.sha256Hex(DigestUtilsKt.sha256(front.data)), "image/jpeg", null);
                    }

                    if (samples.size() > 1) {
                        ScannedDocument back = this.backImage = (ScannedDocument) samples.get(1);
                        this.backPayload = new AdjudicationItem(DigestUtilsKt.sha256Hex(DigestUtilsKt.sha256(back.data)), "image/jpeg", null);
                    }

                    return null;
                }
            case 5873:
                {
                    // Rewrites the back payload through withVersion only when one exists;
                    // otherwise the version is ignored.
                    String version = (String) xs[0];
                    AdjudicationItem back = this.backPayload;
                    if (back != null) {
                        this.backPayload = AdjudicationItem.withVersion(back, version);
                    }
                    return null;
                }
            case 6190:
                {
                    AdjudicationSettings settings = (AdjudicationSettings) xs[0];
                    // RESIDENT_CARD maps to OTHER and the other four types map to the matching
                    // kind; any value outside these five throws NoWhenBranchMatchedException
                    // before any field changes.
                    DocumentType type = settings.getDocumentOptions().getDocType();
                    DocumentKind kind;
                    switch (type) {
                        case UNKNOWN:
                            kind = DocumentKind.UNKNOWN;
                            break;
                        case ID_CARD:
                            kind = DocumentKind.ID;
                            break;
                        case RESIDENT_CARD:
                            kind = DocumentKind.OTHER;
                            break;
                        case PASSPORT:
                            kind = DocumentKind.PASSPORT;
                            break;
                        case DRIVING_LICENSE:
                            kind = DocumentKind.DRIVING_LICENSE;
                            break;
                        default:
                            throw new kotlin.NoWhenBranchMatchedException();
                    }

                    this.documentType = kind;
                    // Runs after documentType is stored, so the image factory gets the image
                    // options only once the type mapping has succeeded.
                    this.imageFactory.onEvent(settings.getImageOptions());
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * Lets outside callers reach process directly with any selector and arguments.
     */
    public Object dispatch(int x, Object... args) {
        return this.process(x, args);
    }
}
