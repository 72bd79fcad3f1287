/*
 * Pairs a KeyValueStore with the key and string-typed default for the share-ID got-it dialog flag.
 */
package share

import storage.KeyValueStore

class ShareIdDialogPrefs(
    val cache: KeyValueStore,
) {

    companion object {

        @Deprecated("")
        const val GOT_IT_DIALOG_KEY = "showIsoShareIdGotItDialog"

        @Deprecated("")
        const val GOT_IT_DIALOG_DEFAULT = "true"
    }
}
