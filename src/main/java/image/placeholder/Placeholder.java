/*
 * Declares an empty class with no fields or methods.
 */
package image.placeholder;

public class Placeholder {
}
