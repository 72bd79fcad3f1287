// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.image;

/** An image that the engine recognizes (image.wrapper.ImageSource's image). */
public class Image {
}
