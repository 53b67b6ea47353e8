/*
 * Declares two stores side by side: string resources, added and cleared as RxJava Completables and
 * looked up by name, and the settings data, written with setSettings, read with getSettings and
 * checked with hasSettings.
 */
package uk.brinerix.template.repositories.local;

import java.util.List;

import io.reactivex.Completable;
import uk.brinerix.template.models.custom.StringResource;
import uk.brinerix.template.models.dto.AppSettingsResponse;

/**
 * Local store of the app settings and the translated app strings.
 */
public interface SettingsRepository {
    Completable addStrings(List<StringResource> items);
    Completable removeAllStrings();
    String getResourceString(String name);
    long setSettings(AppSettingsResponse.Data settingsResponse);
    AppSettingsResponse.Data getSettings();
    boolean hasSettings();
}
