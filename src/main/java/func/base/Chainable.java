package func.base;

/**
 * A link in a chain of objects of the same kind.
 */
public interface Chainable {

	/** Returns another element of the same chain. */
	Chainable copy();

}
