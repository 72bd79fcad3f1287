package com.dramevik.mscprovider

/**
 * The adjudication flow under the name its upload, approval and failure steps take it by (the
 * success step names it AdjudicationFlow).
 */
internal typealias AdjudicationHandler = AdjudicationFlow
