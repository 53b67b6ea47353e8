/*
 * Pairs a class name with an asset string so a task can carry one extra item;
 * AssetContainerConverter serializes it with Gson, so these field names become the JSON keys.
 */
package download.video.com.video_download.model.assetContainer;

public class AssetContainer
{
    private String className;
    private String asset;

    public AssetContainer( String className, String asset )
    {
        this.asset = asset;
        this.className = className;
    }

    public String getAsset()
    {
        return asset;
    }

    public void setAsset( String asset )
    {
        this.asset = asset;
    }

    public String getClassName()
    {
        return className;
    }

    public void setClassName( String className )
    {
        this.className = className;
    }
}
