/*
 * Holds the resources provider for the issuer unenrollment screen.
 */
package com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment

import app.navigation6.ResourcesProvider as ResourceProvider

class IssuerUnenrollmentResources(val resourcesProvider: ResourceProvider)
