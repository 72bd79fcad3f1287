package util.stub

/**
 * Does nothing.
 */
fun noOp() {
}
