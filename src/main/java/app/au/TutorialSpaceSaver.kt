package app.au

/** What the tutorial module registers for the tutorial. */
interface TutorialSpaceSaver
