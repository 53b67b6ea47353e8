/*
 * Wraps a response whose JSON has a data object holding a stream and a screen; Gson fills the
 * fields through the no-argument constructors.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import javax.annotation.Nullable;

public class VideoInfoResponse {

    @SerializedName("data")
    protected Data data;

    public VideoInfoResponse() {
    }

    /**
     * Null when the JSON has no data key, as Gson leaves the field unset; callers must check
     * before reading stream or screen.
     */
    @Nullable
    public Data getData() {
        return this.data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        @SerializedName("stream")
        protected VideoInfo stream;

        @SerializedName("screen")
        protected Screen screen;

        public Data() {
        }

        @Nullable
        public VideoInfo getStream() {
            return this.stream;
        }

        public void setStream(VideoInfo stream) {
            this.stream = stream;
        }

        @Nullable
        public Screen getScreen() {
            return this.screen;
        }

        public void setScreen(Screen screen) {
            this.screen = screen;
        }
    }
}
