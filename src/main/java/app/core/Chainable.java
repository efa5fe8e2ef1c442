/*
 * Links an object to a following Chainable through setNext.
 */
package app.core;

public interface Chainable {
    void setNext(Chainable next);
}
