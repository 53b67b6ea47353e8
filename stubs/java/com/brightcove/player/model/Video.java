// Stand-in for Brightcove's player SDK, which is not served: a video with its sources and properties.
package com.brightcove.player.model;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Video {

    private final String id;
    private final String name;
    private final Map<String, Object> properties = new HashMap<>();
    private final Map<DeliveryType, SourceCollection> sourceCollections = new LinkedHashMap<>();

    public Video(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * A video made from a bare URL has that URL as its id and its only source.
     */
    public static Video createVideo(String url, DeliveryType deliveryType) {
        Video video = new Video(url, null);
        video.addSource(new Source(url, deliveryType));
        return video;
    }

    public void addSource(Source source) {
        SourceCollection collection = sourceCollections.get(source.getDeliveryType());
        if (collection == null) {
            collection = new SourceCollection();
            sourceCollections.put(source.getDeliveryType(), collection);
        }
        collection.getSources().add(source);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public Map<DeliveryType, SourceCollection> getSourceCollections() {
        return sourceCollections;
    }

    /**
     * Duration in milliseconds, 0 when unknown.
     */
    public int getDuration() {
        Object duration = properties.get("duration");
        return duration instanceof Number ? ((Number) duration).intValue() : 0;
    }
}
