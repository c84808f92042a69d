/*
 * Declares an empty class with no fields or methods.
 */
package moto.acrostic;

public class Sub_first {
}
