/*
 * Declares a final class with no fields or methods of its own.
 */
package app.compat;

public final class CompatUnit06 {
}
