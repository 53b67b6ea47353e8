// Stand-in for Brightcove's SSAI plugin, which is not served: where a tap on an ad leads.
package com.brightcove.ssai.ad;

import java.net.URI;

public class CreativeClicks {

    private final ClickThrough clickThrough;

    public CreativeClicks(URI uri) {
        this.clickThrough = new ClickThrough(uri);
    }

    public ClickThrough getClickThrough() {
        return clickThrough;
    }

    public static class ClickThrough {

        private final URI uri;

        ClickThrough(URI uri) {
            this.uri = uri;
        }

        public URI getURI() {
            return uri;
        }
    }
}
