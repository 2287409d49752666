package app.functions;

/** A generic function that takes no arguments. */
public interface Function0<R> extends kotlin.Function<R> {
  /**
   * Called with no arguments; extending kotlin.Function ties R to the result.
   */
  R invoke();
}
