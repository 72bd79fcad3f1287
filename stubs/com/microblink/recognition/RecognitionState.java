// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.recognition;

public enum RecognitionState {
    SUCCESSFUL, PARTIAL, UNSUCCESSFUL;
}
