package com.dramevik.mobileid.sdk.features.enrollment.base

import registration.ResultCallback

/** What registration.StepNavigator reports to: the tutorial activity, which hands itself in as the stepper's ResultCallback. */
interface StepFlowController : ResultCallback
