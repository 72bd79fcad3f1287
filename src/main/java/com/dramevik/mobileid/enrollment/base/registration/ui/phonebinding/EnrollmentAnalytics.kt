package com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding

/**
 * Injected by [EnterPhoneNumberActivity] (by Koin, on first use); no line of the app reads a member
 * of it yet, so it holds none.
 */
class EnrollmentAnalytics
