// Bukkit API stand-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    public final List<Listener> listeners = new ArrayList<>();
    private final List<Map.Entry<Method, Listener>> handlers = new ArrayList<>();
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
        for (Method method : listener.getClass().getMethods())
            if (method.isAnnotationPresent(EventHandler.class)) handlers.add(new AbstractMap.SimpleEntry<>(method, listener));
    }
    /**
     * An exception from a handler stops the whole call here, whereas Bukkit logs it and goes on to
     * the remaining handlers.
     */
    public void callEvent(Event event) {
        for (EventPriority priority : EventPriority.values())
            for (Map.Entry<Method, Listener> handler : handlers)
                if (handler.getKey().getAnnotation(EventHandler.class).priority() == priority && handler.getKey().getParameterTypes()[0].isInstance(event))
                    try { handler.getKey().invoke(handler.getValue(), event); } catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
    }
}
