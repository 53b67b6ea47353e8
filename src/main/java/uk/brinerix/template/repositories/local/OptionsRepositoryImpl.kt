/*
 * Implements OptionsRepository over Room: each call goes straight to the DAO from
 * optionsRepository(), with Options rows looked up and removed by an Int id.
 */
package uk.brinerix.template.repositories.local

import androidx.room.Room

import uk.brinerix.template.App
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.repositories.room.AppDatabase
import uk.brinerix.template.utils.AppUtils

/**
 * If no db is supplied, one is built per instance with main-thread queries allowed and destructive
 * fallback on a schema version change.
 */
class OptionsRepositoryImpl(
        val db: AppDatabase = Room.databaseBuilder(App.getInstance().applicationContext, AppDatabase::class.java, AppUtils.getDatabaseName())
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()) : OptionsRepository {

    override fun getAllOptions() = db.optionsRepository().getAll()

    override fun deleteAllOptions() = db.optionsRepository().deleteAll()

    override fun addAllOptions(options: List<Options>) = db.optionsRepository().insertAll(options)

    override fun getOption(id: Int) = db.optionsRepository().get(id)

    override fun addOption(option: Options) = db.optionsRepository().add(option)

    override fun removeOption(id: Int) = db.optionsRepository().remove(id)
}
