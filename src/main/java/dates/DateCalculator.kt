package dates

/** Made by ExpirationChecker before it counts the days; it holds no state. */
class DateCalculator
