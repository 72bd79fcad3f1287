// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.image;

/** A camera frame that a document capture session may carry (DocumentCaptureParams' optional image). */
public class CameraImage {
}
