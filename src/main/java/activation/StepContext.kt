package activation

/** What a custom enrollment step runs with (CustomStep.run). */
interface StepContext
