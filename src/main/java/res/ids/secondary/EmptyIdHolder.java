package res.ids.secondary;

/**
 * A class that holds no ids.
 *
 */
public final class EmptyIdHolder {

    /**
     * There are no fields and the constructor is private, so nothing can be instantiated or read.
     */
    private EmptyIdHolder() {}

}
