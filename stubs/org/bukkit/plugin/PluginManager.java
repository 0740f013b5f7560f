// Stand-in for the server API's PluginManager: hands events to the listeners' @EventHandler methods.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {

    private final List<Listener> listeners = new ArrayList<Listener>();
    private final List<Method> methods = new ArrayList<Method>();

    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method m : listener.getClass().getMethods()) {
            if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes().length == 1) {
                listeners.add(listener);
                methods.add(m);
            }
        }
    }

    /**
     * Runs handlers in registration order, passing their exceptions up; Bukkit orders by priority
     * and logs them.
     */
    public void callEvent(Object event) throws ReflectiveOperationException {
        for (int i = 0; i < methods.size(); i++) {
            if (methods.get(i).getParameterTypes()[0].isInstance(event)) {
                methods.get(i).invoke(listeners.get(i), event);
            }
        }
    }
}
