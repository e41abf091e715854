// Stand-in for NeoForge's client reload listener event; the host reloads what it collects.
package net.neoforged.neoforge.client.event;

import java.util.*;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class AddClientReloadListenersEvent extends Event implements IModBusEvent {
    public final Map<Identifier, PreparableReloadListener> listeners = new LinkedHashMap<>();
    /**
     * A repeated id replaces the listener here, while NeoForge rejects it.
     */
    public void addListener(Identifier id, PreparableReloadListener listener) { listeners.put(id, listener); }
}
