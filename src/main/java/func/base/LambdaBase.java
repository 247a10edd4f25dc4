package func.base;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.FunctionBase;

/**
 * Base class for lambdas of arity 2.
 *
 */
public abstract class LambdaBase extends ContinuationImpl implements FunctionBase {


	public final int arity;


	@Override
	public final int getArity() {
		return arity;
	}


	public LambdaBase(Continuation p) {
		super(p);
		// Fixed at 2 for every subclass; getArity reports this value.
		arity = 2;
	}


	@Override
	public final String toString() {
		if (getCompletion() != null)
			return super.toString();
		
		// Without a callback, show the implemented function interface without its package prefix.
		String s = getClass().getGenericInterfaces()[0].toString();
		if (s.startsWith("kotlin.jvm.functions."))
			s = s.substring(21);
		return s;
	}

}
