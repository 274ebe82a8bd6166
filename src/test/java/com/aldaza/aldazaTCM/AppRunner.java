/*
 * Test runner that changes only Robolectric's class-loader configuration for each test method.
 */
package com.aldaza.aldazaTCM;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric with Hessian left to the parent class loader, which loads it once for the client
 * and the server stand-in alike.
 */
public class AppRunner extends RobolectricTestRunner {
	public AppRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
	}

	@Override
	protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
		// Starts from the default configuration and adds only these two exclusions, so all other
		// instrumentation stays as Robolectric sets it.
		return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
				.doNotAcquirePackage("com.caucho.").doNotAcquireClass(AppRunner.class).build();
	}
}
