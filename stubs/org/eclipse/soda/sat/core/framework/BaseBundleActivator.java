// Stand-in for the Service Activator Toolkit's BaseBundleActivator.
package org.eclipse.soda.sat.core.framework;

import java.util.HashMap;
import java.util.Map;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;

/**
 * Opens a ServiceTracker per imported name, keeps one service per name, and calls activate when
 * every name holds one; losing a held service deactivates if all were held, then tries the
 * tracker's replacement.
 */
public abstract class BaseBundleActivator implements BundleActivator {

	private final Map<String, Object> services = new HashMap<String, Object>();

	private ServiceTracker[] trackers;

	protected abstract void activate();

	protected abstract void deactivate();

	protected abstract String[] getImportedServiceNames();

	protected synchronized Object getImportedService(final String name) {
		return this.services.get(name);
	}

	public void start(final BundleContext context) {
		final String[] names = this.getImportedServiceNames();
		this.trackers = new ServiceTracker[names.length];
		for (int i = 0; i < names.length; i++) {
			final String name = names[i];
			this.trackers[i] = new ServiceTracker(context, name, null) {
				public Object addingService(final ServiceReference reference) {
					final Object service = super.addingService(reference);
					acquired(name, service);
					return service;
				}

				public void removedService(final ServiceReference reference, final Object service) {
					released(name, service, this.getService());
					super.removedService(reference, service);
				}
			};
			this.trackers[i].open();
		}
	}

	public void stop(final BundleContext context) {
		for (int i = 0; i < this.trackers.length; i++) {
			this.trackers[i].close();
		}
	}

	private synchronized void acquired(final String name, final Object service) {
		if (service != null && !this.services.containsKey(name)) {
			this.services.put(name, service);
			if (this.services.size() == this.trackers.length) {
				this.activate();
			}
		}
	}

	private synchronized void released(final String name, final Object service, final Object replacement) {
		if (this.services.get(name) == service) {
			if (this.services.size() == this.trackers.length) {
				this.deactivate();
			}
			this.services.remove(name);
			this.acquired(name, replacement);
		}
	}

}
