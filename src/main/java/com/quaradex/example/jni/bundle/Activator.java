/*
 * Creates a JniExample on activation and hands it the imported logger service. On deactivation it
 * unbinds that instance and releases it.
 */
package com.quaradex.example.jni.bundle;

import com.quaradex.core.logger.service.IEsfLoggerService;
import com.quaradex.example.jni.JniExample;

import org.eclipse.soda.sat.core.framework.BaseBundleActivator;

public class Activator extends BaseBundleActivator {

	// -----------------------------------------------------------------------
	// Member Attributes
	// -----------------------------------------------------------------------

	JniExample jniExample = null;

	// -----------------------------------------------------------------------
	// Activator implementation
	// -----------------------------------------------------------------------

	protected void activate() {

		this.jniExample = new JniExample();
		// Looks up the logger by the same name that getImportedServiceNames lists, and bind logs
		// through it at once.
		this.jniExample.bind(this.getIEsfLoggerService());

	}

	protected void deactivate() {

		// Relies on activate having run first; with jniExample still null this call throws
		// NullPointerException.
		this.jniExample.unbind();
		this.jniExample = null;

	}

	private IEsfLoggerService getIEsfLoggerService() {
		return (IEsfLoggerService) this
				.getImportedService(IEsfLoggerService.SERVICE_NAME);
	}

	protected String[] getImportedServiceNames() {
		return new String[] { IEsfLoggerService.SERVICE_NAME };
	}

}
