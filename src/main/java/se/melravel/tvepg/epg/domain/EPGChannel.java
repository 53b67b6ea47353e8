/*
 * Wraps a Content channel as one guide row and reads its id, name and channel number from that
 * Content on every call, so later changes to the Content show through.
 */
package se.melravel.tvepg.epg.domain;

import se.melravel.tvepg.model.Content;

/**
 * A row of the guide.
 */
public class EPGChannel {

    private final Content content;

    public EPGChannel(Content content) {
        this.content = content;
    }

    public Content getContent() {
        return content;
    }

    /**
     * The Long id is unboxed here, so a Content with a null id throws NullPointerException.
     */
    public long getChannelID() {
        return content.getId();
    }

    public String getName() {
        return content.getName();
    }

    public String getChannelNumber() {
        return content.getChannelNumber();
    }
}
