package func.base;

import androidx.appcompat.widget.s2_2;

public abstract class Defaults {


	/** Instance with all three parts unset. */
	public static final s2_2 EMPTY = new s2_2 (null, null, null);


	/** Assigned at run time; null until then. */
	public static s2_2 current;

}
