// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.hardware.camera;

/** The settings a camera session is opened with (CameraSessionFactory); no member is read here. */
public class CameraConfig {
}
