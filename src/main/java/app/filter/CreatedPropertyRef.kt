/*
 * Exposes the created property of Notification2 as a reusable property reference.
 */
package app.filter

import credential.Notification2

val CreatedPropertyRef = Notification2::created
