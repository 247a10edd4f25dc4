package func.base;

import async.Callback;
import support.NavigationBackListener;

/**
 * Base class for lambdas of arity 2.
 *
 */
public abstract class LambdaBase extends CallbackBase implements NavigationBackListener {


	public final int arity;


	@Override
	public final int getArity() {
		return arity;
	}


	public LambdaBase(Callback p) {
		super(p);
		arity = 2;
	}


	@Override
	public final String toString() {
		if (callback != null)
			return super.toString();
		
		// Without a callback, show the implemented function interface without its package prefix.
		String s = getClass().getGenericInterfaces()[0].toString();
		if (s.startsWith("kotlin.jvm.functions."))
			s = s.substring(21);
		return s;
	}

}
