/*
 * Wraps a token string, which PutTokenRequest reads as displayToken.
 */
package app.token

class TokenValue(
    value: String
){
    public val value = value;
}
