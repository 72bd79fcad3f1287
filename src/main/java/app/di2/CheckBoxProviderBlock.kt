package app.di2

/** What the others module registers for check boxes. */
interface CheckBoxProviderBlock
