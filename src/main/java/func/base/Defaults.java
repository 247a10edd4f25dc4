package func.base;

import runtime.ModuleNameMethods;

/**
 * Shared ModuleNameMethods values; abstract, so never instantiated directly.
 */
public abstract class Defaults {


	/** Instance with all three parts unset. */
	public static final ModuleNameMethods EMPTY = new ModuleNameMethods (null, null, null);


	/** Assigned at run time; null until then. */
	public static ModuleNameMethods current;

}
