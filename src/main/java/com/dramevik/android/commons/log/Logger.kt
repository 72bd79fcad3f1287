package com.dramevik.android.commons.log

typealias Logger = app.logging.Logger
