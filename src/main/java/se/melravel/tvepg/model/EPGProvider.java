package se.melravel.tvepg.model;

/**
 * What the guide's view model hands on once the guide has loaded: the response, with every page
 * merged into its first widget.
 */
public class EPGProvider {

    private final Result result;

    public EPGProvider(Result result) {
        this.result = result;
    }

    public Result getResult() {
        return result;
    }
}
