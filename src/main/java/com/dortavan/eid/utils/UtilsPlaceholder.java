/*
 * Declares an empty public class with no fields or methods.
 */
package com.dortavan.eid.utils;

public class UtilsPlaceholder{}
