// Stand-in for the platform bundle that provides the logger service: prints each message to stdout.
package com.quaradex.core.logger.bundle;

import com.quaradex.core.logger.service.IEsfLoggerService;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class Activator implements BundleActivator, IEsfLoggerService {

	public void start(final BundleContext context) {
		context.registerService(IEsfLoggerService.SERVICE_NAME, this, null);
	}

	public void stop(final BundleContext context) {
	}

	public void logInfo(final String message) {
		System.out.println("INFO " + message);
	}

}
