package Mc

/** The action the retry dialog's neutral button offers, as the settings give it: its button's label. */
interface NeutralAction {
    fun label(): String
}
