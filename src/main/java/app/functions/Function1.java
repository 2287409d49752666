package app.functions;

/** A generic function that takes one argument. */
public interface Function1<P1, R> extends kotlin.Function<R> {
  /**
   * Takes exactly one argument of type P1 and returns R.
   */
  R invoke(P1 p1);
}
