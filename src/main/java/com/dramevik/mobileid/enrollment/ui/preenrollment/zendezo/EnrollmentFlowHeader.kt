package com.dramevik.mobileid.enrollment.ui.preenrollment.zendezo

import java.io.Serializable

/**
 * Header of an enrollment flow
 *
 * @property headerResId    String resource id for the header of particular enrollment flow
 * @property appNameResId  String resource id for the application name
 */
class EnrollmentFlowHeader(
    val headerResId: Int,
    val appNameResId: Int
): Serializable
