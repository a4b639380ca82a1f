/*
 * Declares an empty interface that defines no constants or methods.
 */
package syvezo;

public interface URLS {
}
