/*
 * Declares PhoneNumberFormatter, an empty class with no fields, constructors or methods.
 */
package registration

class PhoneNumberFormatter
 {
}
