/*
 * Marks which file, NDEF or capability container, later reads are served from.
 */
package app.presentment

sealed class SelectedFile {
    object NdefFile : SelectedFile()
    object CcFile : SelectedFile()
}
