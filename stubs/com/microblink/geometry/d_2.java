// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.geometry;

/** A region of a camera frame (app.camera2.DetectionLocation's location); none of its members is called. */
public class d_2 {
}
