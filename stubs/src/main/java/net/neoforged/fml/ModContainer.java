// Stand-in for NeoForge's mod container: its mod bus.
package net.neoforged.fml;

import net.neoforged.bus.api.*;
import net.neoforged.fml.event.IModBusEvent;

public class ModContainer {
    private final IEventBus eventBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
    public IEventBus getEventBus() { return eventBus; }
}
