/*
 * Declares a class built from a MiviNix repository and request helper.
 */
package app.mivinix

import mivinix.MiviNixRepository

class MiviNixModule(
    miviNixRepository: MiviNixRepository,
    miviNixRequests: MiviNixRequests
)
