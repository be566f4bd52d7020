/*
 * Starts an embedded Felix framework and the bundle Activator, then checks that registering a
 * logger service makes it log five sums and that unregistering the logger leaves jniExample null.
 */
package com.quaradex.example.jni.bundle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.quaradex.core.logger.service.IEsfLoggerService;

import java.util.Collections;

import org.apache.felix.framework.Felix;
import org.junit.Test;
import org.osgi.framework.ServiceRegistration;

public class ActivatorTest {

	@Test
	public void logsFiveSumsWhileLoggerIsRegistered() throws Exception {
		final Felix framework = new Felix(Collections.singletonMap("org.osgi.framework.storage", "target/felix"));
		framework.start();
		final StringBuilder log = new StringBuilder();
		final Activator activator = new Activator();
		activator.start(framework.getBundleContext());
		// No logger is registered yet, so jniExample stays null.
		assertNull(activator.jniExample);
		final ServiceRegistration<?> logger = framework.getBundleContext()
				.registerService(IEsfLoggerService.SERVICE_NAME, new IEsfLoggerService() {
					public void logInfo(final String message) {
						// The message com.quaradex.example.jni.JniExample: 3+3=6 appends a
						// newline, then 3+3=6.
						log.append(message.replace("com.quaradex.example.jni.JniExample: ", "\n"));
					}
				}, null);
		// This is checked right after registerService, so the sums must be logged during
		// registration.
		assertEquals("\n3+3=6\n3+(-3)=0\n10+10=20\n(-5)+10=5\n0+0=0", log.toString());
		logger.unregister();
		assertNull(activator.jniExample);
		framework.stop();
	}

}
