/*
 * Declares a public class with no fields or methods.
 */
package com.belsanex.donttouch;

public class RateDialog {
}
