/*
 * Declares an empty final class with no members.
 */
package com.dramevik.facecapturesdk;

public final class StubHolder {

}
