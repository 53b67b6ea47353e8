/*
 * Serializes assets to and from AssetContainer objects, which hold the asset's runtime class name
 * and its Gson JSON. It also keeps one static registry of factories keyed by asset class. Reading
 * back resolves the stored class name with Class.forName and parses the JSON into that class,
 * returning null when the class cannot be found. All instances share one lazily created Gson.
 */
package uk.brinerix.template.downloads;

import com.google.gson.Gson;

import download.video.com.video_download.model.DownloadTask;
import download.video.com.video_download.model.assetContainer.AssetContainer;

import java.util.HashMap;
import java.util.Map;

public class AssetContainerFactory<T> {

    private static Map<Class, AssetContainerFactory> assetContainerFactoryMap = null;
    private static Gson gson;

    /**
     * Lookup only: returns null when no factory has been registered for the class.
     */
    public static AssetContainerFactory getContainerFactoryInstance(Class oClass){
        if (assetContainerFactoryMap == null) assetContainerFactoryMap = new HashMap<>();
        return assetContainerFactoryMap.get(oClass);
    }

    /**
     * The first registration wins: a factory passed for a class that already has one is ignored,
     * and the stored factory is returned.
     */
    public static AssetContainerFactory getContainerFactoryInstance(Class oClass, AssetContainerFactory factory){
        if (assetContainerFactoryMap == null) assetContainerFactoryMap = new HashMap<>();
        if (assetContainerFactoryMap.get(oClass) == null){
            assetContainerFactoryMap.put(oClass, factory);
        }
        return assetContainerFactoryMap.get(oClass);
    }

    public AssetContainer createAssetContainerFromAsset(T asset){
        // Records the runtime class, so a subclass instance is restored as that subclass.
        AssetContainer assetContainer = new AssetContainer(asset.getClass().getName(), getGson().toJson(asset));
        return assetContainer;
    }

    public T getAssetFromAssetContainer(AssetContainer container){
        T asset = null;
        try {
            asset = (T) getGson().fromJson(container.getAsset(), Class.forName(container.getClassName()));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return asset;
    }

    public T getAssetFromDownloadTask(DownloadTask downloadTask){
        T asset = null;
        try {
            // Decodes the same way as getAssetFromAssetContainer, applied to the container held by
            // the task.
            asset = (T) getGson().fromJson(downloadTask.getAssetContainer().getAsset(), Class.forName(downloadTask.getAssetContainer().getClassName()));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return asset;
    }

    public Gson getGson(){
        if (gson == null){
            gson = new Gson();
        }
        return gson;
    }
}
