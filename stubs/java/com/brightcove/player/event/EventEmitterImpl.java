// Stand-in for Brightcove's player SDK, which is not served: a synchronous event bus.
package com.brightcove.player.event;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EventEmitterImpl implements EventEmitter {

    private static class Registration {
        final int token;
        final String type;
        final EventListener listener;
        final boolean once;

        Registration(int token, String type, EventListener listener, boolean once) {
            this.token = token;
            this.type = type;
            this.listener = listener;
            this.once = once;
        }
    }

    private final List<Registration> registrations = new ArrayList<>();
    private int nextToken = 1;

    @Override
    public int on(String type, EventListener listener) {
        return register(type, listener, false);
    }

    @Override
    public int once(String type, EventListener listener) {
        return register(type, listener, true);
    }

    private int register(String type, EventListener listener, boolean once) {
        int token = nextToken++;
        registrations.add(new Registration(token, type, listener, once));
        return token;
    }

    @Override
    public void off() {
        registrations.clear();
    }

    @Override
    public void emit(String type) {
        emit(type, null);
    }

    @Override
    public void emit(String type, Map<String, Object> properties) {
        Event event = new Event(type);
        if (properties != null) {
            event.properties.putAll(properties);
        }
        // Listeners may register or remove others while the event is delivered, so a copy is walked.
        for (Registration registration : new ArrayList<>(registrations)) {
            if (!registration.type.equals(type) || !registrations.contains(registration)) continue;
            if (registration.once) {
                registrations.remove(registration);
            }
            // Delivery never checks isPrevented(), so preventDefault changes nothing here, whereas
            // Brightcove's emitter skips the listeners marked as defaults for a prevented event.
            registration.listener.processEvent(event);
            if (event.isStopped()) break;
        }
    }
}
