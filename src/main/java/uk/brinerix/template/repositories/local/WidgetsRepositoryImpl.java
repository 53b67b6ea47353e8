/*
 * Implements the widget store on the Room database: each call runs its DAO query synchronously on
 * the calling thread and then, when a response is given, reports the result to it; a null response
 * skips the report.
 */
package uk.brinerix.template.repositories.local;

import androidx.room.Room;

import uk.brinerix.template.App;
import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.repositories.repositoryResponses.WidgetsRepositoryResponse;
import uk.brinerix.template.repositories.room.AppDatabase;
import uk.brinerix.template.utils.AppUtils;

public class WidgetsRepositoryImpl implements WidgetsRepository {

    private final AppDatabase db;

    public WidgetsRepositoryImpl() {
        // Each construction builds a separate database object; allowMainThreadQueries lets these
        // synchronous calls run on the UI thread, and fallbackToDestructiveMigration recreates the
        // tables when the schema version changes.
        this.db = Room.databaseBuilder(App.getInstance().getApplicationContext(), AppDatabase.class, AppUtils.getDatabaseName())
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }

    @Override
    public void addWidget(Widgets widgets, WidgetsRepositoryResponse response) {
        long id = db.widgetsRepository().add(widgets);
        if (response != null) {
            response.onAddWidget(id);
        }
    }

    @Override
    public void getAndRemove(long id, WidgetsRepositoryResponse response) {
        // Reads before deleting, so the widget can still be handed back after its row is gone.
        Widgets widgets = db.widgetsRepository().get(id);
        db.widgetsRepository().remove(id);
        if (response != null) {
            // The long id is narrowed to int for the callback, so an id above Integer.MAX_VALUE
            // arrives changed, e.g. 4294967297 becomes 1.
            response.onGetAndRemove(widgets, (int) id);
        }
    }

    @Override
    public void deleteAllWidgets(WidgetsRepositoryResponse response) {
        int deleted = db.widgetsRepository().deleteAll();
        if (response != null) {
            response.onDeleteAllWidgets(deleted);
        }
    }
}
