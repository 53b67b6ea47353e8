// Stand-in for Brightcove's player SDK, which is not served: receives the events it is registered for.
package com.brightcove.player.event;

public interface EventListener {
    void processEvent(Event event);
}
