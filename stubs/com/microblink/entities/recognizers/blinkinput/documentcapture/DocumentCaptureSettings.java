// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.entities.recognizers.blinkinput.documentcapture;

/** The settings of one document capture session (DocumentCaptureParams' settings). */
public class DocumentCaptureSettings {
}
