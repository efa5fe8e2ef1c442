/*
 * Contract for a continuation that accepts values and can be closed.
 */
package app.core;

public interface Sink extends Continuation {
   boolean close(Throwable cause);

   void complete(Object token);

   LiteralMatcher offer(Object value, Consumer2 onCancel);

   void send(Object value, Consumer2 onCancel);
}
