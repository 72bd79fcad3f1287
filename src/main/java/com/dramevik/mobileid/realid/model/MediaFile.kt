package com.dramevik.mobileid.realid.model

/** A media item of an ApplicantInfo; nothing builds one yet. */
class MediaFile
