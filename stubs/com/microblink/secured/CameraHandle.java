// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.secured;

/** An opened camera session (what CameraSessionFactory builds); nothing here opens a camera. */
public interface CameraHandle {
}
