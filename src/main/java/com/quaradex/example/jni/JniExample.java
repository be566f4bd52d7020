/*
 * Logs results of a native int-returning method through an injected logger, bracketed by native
 * start and stop notices. The class initializer loads the native library before any native method
 * can run. bind stores the logger, issues the start notice and runs doWork's five log entries;
 * unbind issues the stop notice, then clears the logger.
 */
package com.quaradex.example.jni;

import com.quaradex.core.logger.service.IEsfLoggerService;

public class JniExample {

	// /////////////////////////////////////////////////////////////////////////
	// LABEL
	// /////////////////////////////////////////////////////////////////////////

	private static final String LABEL = JniExample.class.getName() + ": "; //$NON-NLS-1$

	// /////////////////////////////////////////////////////////////////////////
	// External Services
	// /////////////////////////////////////////////////////////////////////////

	private IEsfLoggerService esfLoggerService;

	// /////////////////////////////////////////////////////////////////////////
	// Native methods
	// /////////////////////////////////////////////////////////////////////////

	private static final native void displayStarting();

	private static final native void displayStopping();

	// /////////////////////////////////////////////////////////////////////////
	// Loading native libraries.
	// /////////////////////////////////////////////////////////////////////////
	static {
		// Runs once when the class is initialized, mapping the name to a platform-specific file
		// name; if no library is found an UnsatisfiedLinkError stops class loading, so no native
		// method here is reachable without it.
		System.loadLibrary("jni_example");
	}

	// -----------------------------------------------------------------------
	// Lifecycle methods
	// -----------------------------------------------------------------------

	public JniExample() {
		super();
	}

	// /////////////////////////////////////////////////////////////////////////
	// Service injection methods
	// /////////////////////////////////////////////////////////////////////////

	public void bind(final IEsfLoggerService esfLoggerService) {

		// Stored before doWork runs because doWork logs through this field; a null argument makes
		// the first logInfo call throw NullPointerException.
		this.esfLoggerService = esfLoggerService;

		displayStarting();

		this.doWork();

	}

	public void unbind() {

		// The stop notice is issued before the logger reference is released.
		displayStopping();

		this.esfLoggerService = null;

	}

	// /////////////////////////////////////////////////////////////////////////
	// Operational methods
	// /////////////////////////////////////////////////////////////////////////

	public static final native int add(final int number1, final int number2);

	/**
	 * The operands cover positive, mixed-sign, negative-first and all-zero cases, and each line is
	 * a separate log entry written in this fixed order.
	 */
	private void doWork() {

		// Each entry reads LABEL, the expression, then add's result, e.g.
		// "com.quaradex.example.jni.JniExample: 3+3=" followed by the returned int.
		this.esfLoggerService.logInfo(new StringBuffer(LABEL).append("3+3=")
				.append(add(3, 3)).toString());
		this.esfLoggerService.logInfo(new StringBuffer(LABEL).append("3+(-3)=")
				.append(add(3, -3)).toString());
		this.esfLoggerService.logInfo(new StringBuffer(LABEL).append("10+10=")
				.append(add(10, 10)).toString());
		this.esfLoggerService.logInfo(new StringBuffer(LABEL)
				.append("(-5)+10=").append(add(-5, 10)).toString());
		this.esfLoggerService.logInfo(new StringBuffer(LABEL).append("0+0=")
				.append(add(0, 0)).toString());
	}

}
