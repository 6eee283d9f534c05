/*
 * Test runner that adds an interceptor so that app code calling System.exit throws a
 * SecurityException, which a test can catch, instead of ending the JVM.
 */
package com.norvilia.android;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Interceptor;
import org.robolectric.internal.bytecode.MethodRef;
import org.robolectric.internal.bytecode.MethodSignature;
import org.robolectric.util.Function;

/** Robolectric, with System.exit from app code throwing SecurityException instead of ending the JVM. */
public class AppTestRunner extends RobolectricTestRunner {
	public AppTestRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
	}

	@Override
	protected Collection<Interceptor> findInterceptors() {
		// Starts from Robolectric's own interceptors, so its default behavior is kept and the exit
		// interceptor is only added.
		List<Interceptor> interceptors = new ArrayList<>(super.findInterceptors());
		interceptors.add(new ExitInterceptor());
		return interceptors;
	}

	public static class ExitInterceptor extends Interceptor {
		public ExitInterceptor() {
			// Matches System.exit by class name and method name.
			super(new MethodRef("java.lang.System", "exit"));
		}

		public static void exit(int status) {
			throw new SecurityException("System.exit(" + status + ")");
		}

		@Override
		public Function<Object, Object> handle(MethodSignature signature) {
			// params[0] is the exit status passed to System.exit.
			return (theClass, value, params) -> {
				exit((Integer) params[0]);
				return null;
			};
		}

		@Override
		public MethodHandle getMethodHandle(String methodName, MethodType type) throws NoSuchMethodException, IllegalAccessException {
			// Looks up the static exit above with the intercepted call's type, so the redirected
			// call lands on the method that throws.
			return MethodHandles.lookup().findStatic(ExitInterceptor.class, "exit", type);
		}
	}
}
