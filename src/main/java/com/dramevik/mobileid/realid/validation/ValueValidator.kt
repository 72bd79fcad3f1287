/*
 * Generic predicate interface whose test reports a Boolean for one value of type T.
 */
package com.dramevik.mobileid.realid.validation

interface ValueValidator<T> {
  fun test(value: T): Boolean
}
