package com.dramevik.mobileid.shareid.iso.ui.engagement

import attributes.AttributeSet
import credential.ScreenDescriptor
import credentials.Credential

// What the engagement screen reads of the credential it presents.

/** The attributes that describe the credential's document and holder (credentials.DocumentInfo reads them). */
internal val Credential.documentType: AttributeSet get() = attributes

/** The credential's images, from its media. */
internal val Credential.images: ScreenDescriptor get() = ScreenDescriptor(documentSession)
