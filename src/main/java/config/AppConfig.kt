package config

/** The values that the application puts in place of the tokens of a message. */
interface AppConfig {
    fun primaryTokenValue(): String

    fun details(): Details

    interface Details {
        fun secondaryTokenValue(): String
    }
}
