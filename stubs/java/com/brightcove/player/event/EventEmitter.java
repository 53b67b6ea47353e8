// Stand-in for Brightcove's player SDK, which is not served: the player's event bus.
package com.brightcove.player.event;

import java.util.Map;

public interface EventEmitter {

    int on(String type, EventListener listener);

    int once(String type, EventListener listener);

    void off();

    void emit(String type);

    void emit(String type, Map<String, Object> properties);
}
