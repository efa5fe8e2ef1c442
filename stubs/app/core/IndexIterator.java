package app.core;

/** Stand-in for kotlin's IntIterator. */
public interface IndexIterator {
    int nextIndex();
}
