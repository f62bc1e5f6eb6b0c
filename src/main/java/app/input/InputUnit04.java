/*
 * Declares a final class with no fields or methods of its own.
 */
package app.input;

public final class InputUnit04 {
}
