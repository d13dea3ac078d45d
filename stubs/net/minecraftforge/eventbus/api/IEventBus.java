// Stand-in for Forge (stubs/).
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
	/** A class's static @SubscribeEvent methods, or an object's instance ones. */
	void register(Object target);

	<T extends Event> void addListener(Consumer<T> listener);

	/** Calls every listener of the event's type; true when the event ends cancelled. */
	boolean post(Event event);
}
