// Stand-in for the B4A JavaObject library: calls a method of the wrapped object by reflection.
package anywheresoftware.b4j.object;

import java.lang.reflect.Method;

import anywheresoftware.b4a.AbsObjectWrapper;

public class JavaObject extends AbsObjectWrapper<Object> {
	/** Calls the public method of that name that takes as many arguments as are given. */
	public Object RunMethod(String methodName, Object[] args) throws Exception {
		// Only name and argument count are matched, and null args throws; the real JavaObject also
		// matches argument types and takes null for none.
		for (Method m : getObject().getClass().getMethods())
			if (m.getName().equals(methodName) && m.getParameterTypes().length == args.length)
				return m.invoke(getObject(), args);
		throw new NoSuchMethodException(methodName);
	}
}
