/* Stand-in for SpongeAPI 7, the host's API: a real server brings its own. Only what Tab Changer calls. */
package org.spongepowered.api.event;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.spongepowered.api.event.filter.Getter;

public class EventManager {

    private final List<Object> listeners = new CopyOnWriteArrayList<>();

    /**
     * The plugin argument is ignored in this stub, whereas Sponge checks that it names a plug-in.
     */
    public void registerListeners(Object plugin, Object listener) {
        listeners.add(listener);
    }

    /** Calls every @Listener method whose first parameter takes the event. */
    public void post(Object event) {
        // Returns nothing here, whereas Sponge's post returns whether the event was cancelled.
        for (Object listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                Parameter[] parameters = method.getParameters();
                if (!method.isAnnotationPresent(Listener.class) || !parameters[0].getType().isInstance(event)) {
                    continue;
                }
                try {
                    Object[] arguments = new Object[parameters.length];
                    arguments[0] = event;
                    for (int i = 1; i < parameters.length; i++) {
                        Getter getter = parameters[i].getAnnotation(Getter.class);
                        arguments[i] = event.getClass().getMethod(getter.value()).invoke(event);
                    }
                    method.invoke(listener, arguments);
                } catch (InvocationTargetException exc) {
                    exc.getCause().printStackTrace();
                } catch (ReflectiveOperationException exc) {
                    exc.printStackTrace();
                }
            }
        }
    }
}
