/*
 * Declares an abstract subtype of BaseSheet that adds no members of its own.
 */
package app.core;

public abstract class LicenseBaseSheet extends BaseSheet {
}
