/*
 * Combines AcceptedDocumentsContract and PinModule into one type with no members of its own.
 */
package app.pin

interface PinFeature : AcceptedDocumentsContract, PinModule
