// Stand-in for Brightcove's player SDK, which is not served: an event sent through an EventEmitter.
package com.brightcove.player.event;

import java.util.HashMap;
import java.util.Map;

public class Event {

    public final String type;
    public final Map<String, Object> properties = new HashMap<>();
    private boolean prevented;
    private boolean stopped;

    public Event(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public <T> T getProperty(String key, Class<T> type) {
        return type.cast(properties.get(key));
    }

    /**
     * Only records the call; this stub's emitter never reads the flag.
     */
    public void preventDefault() {
        prevented = true;
    }

    public void stopPropagation() {
        stopped = true;
    }

    public boolean isPrevented() {
        return prevented;
    }

    public boolean isStopped() {
        return stopped;
    }

    @Override
    public String toString() {
        return "Event{type=" + type + ", properties=" + properties + "}";
    }
}
