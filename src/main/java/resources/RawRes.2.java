package resources;

/**
 * There are no fields, and the private constructor blocks instances, so the class exposes nothing.
 */
public final class RawRes{

  private RawRes(){}
}
