package app.core;

/**
 * A content block of the location sheet, and the type the screen-content helpers take; the
 * sheet's blocks (its search field's trailing icon and its map) come with the location sheet.
 */
public class ContentLambda {
}
