package o;

/*
 * Stand-ins: the types that Compose's render node interface (bl) takes in its record call, under
 * their minified names: the canvas holder (hb), a clip path (RK) and the draw block (AQ). Nothing
 * implements the interface, so they hold no members.
 */
final class hb {
}

final class RK {
}

interface AQ {
}
