/*
 * Holds the key-value store in which shown welcome dialogs get recorded by tag.
 */
package welcomedialog

import storage.KeyValueStore

class DialogDisplayCriteria(val cache: KeyValueStore)
