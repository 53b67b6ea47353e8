/*
 * Stores Options objects in the SQLite table Options through Room and rebuilds them on read. For
 * writes, one insertion adapter flattens each Options into 19 positional columns. Image, seo and
 * screen values become strings through converters, and the nested Background is spread across four
 * columns. Reads reverse this: they look up column indexes by name and rebuild the Background only
 * when at least one of its four columns is non-null. Each of the four write methods runs inside a
 * transaction that is marked successful only after its statement completes, and both reads close
 * the cursor and release the query in a finally block.
 */
package uk.brinerix.template.repositories.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.models.converters.ScreenConverter;
import uk.brinerix.template.models.converters.SeoConverter;
import uk.brinerix.template.models.dto.Background;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.repositories.room.utils.ImageTypeConverter;

/**
 * Implements OptionsDao against the RoomDatabase passed to the constructor; the adapter and both
 * delete statements are built once there and reused for every call on this instance.
 */
public final class OptionsDao_Impl implements OptionsDao {
  /**
   * Database every statement runs on; its beginTransaction and endTransaction calls wrap each
   * write.
   */
  private final RoomDatabase __db;

  /**
   * Creates the INSERT OR REPLACE statement and binds one Options into it; both insertAll and add
   * write through it.
   */
  private final EntityInsertionAdapter<Options> __insertionAdapterOfOptions;

  /**
   * One converter instance serves both directions for the seo column: bind calls objectToString
   * and the reads call stringToObject, so stored text and rebuilt object use the same mapping.
   */
  private final SeoConverter __seoConverter = new SeoConverter();

  /**
   * Same arrangement as the seo converter, for the screen column.
   */
  private final ScreenConverter __screenConverter = new ScreenConverter();

  /**
   * Reusable statement that empties the table; every acquire is paired with a release in
   * deleteAll's finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement that deletes one row by id; the id is rebound on the acquired statement on
   * each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemove;

  public OptionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOptions = new EntityInsertionAdapter<Options>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an Options whose id conflicts with a stored row replaces that row
        // instead of failing. The 19 placeholders are filled by position in bind, so the column
        // order here and the bind indexes must change together.
        return "INSERT OR REPLACE INTO `Options` (`id`,`name`,`originalName`,`position`,`type`,`mdefault`,`image`,`imageHover`,`imageFocused`,`optionType`,`customValue`,`slug`,`seo`,`screen`,`icon`,`backgroundType`,`backgroundColor`,`urlHorizontal`,`urlVertical`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Options value) {
        // Indexes follow the column list above, for example position is 4 and mdefault is 6. These
        // two and id are bound with bindLong and no null check.
        stmt.bindLong(1, value.getId());
        // Each nullable text column binds SQL NULL explicitly, because Android's bindString does
        // not accept a null value.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getOriginalName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOriginalName());
        }
        stmt.bindLong(4, value.getPosition());
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        stmt.bindLong(6, value.getMdefault());
        // The image is first turned into text by ImageTypeConverter. Whether column 7 gets NULL or
        // text depends on the converter's result, not on the image object itself; the same holds
        // for columns 8 and 9.
        final String _tmp = ImageTypeConverter.toString(value.getImage());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1 = ImageTypeConverter.toString(value.getImageHover());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final String _tmp_2 = ImageTypeConverter.toString(value.getImageFocused());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        if (value.getOptionType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOptionType());
        }
        if (value.getCustomValue() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCustomValue());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSlug());
        }
        // Seo and screen go through the shared converter instances, with the same rule: a null
        // converter result is bound as NULL.
        final String _tmp_3 = __seoConverter.objectToString(value.getSeo());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        final String _tmp_4 = __screenConverter.objectToString(value.getScreen());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        if (value.getIcon() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIcon());
        }
        // Background fills columns 16 to 19. If the Background is null, all four columns get NULL.
        // If only HorizontalImage or VerticalImage is null, only that image's URL column gets
        // NULL. For example, a Background with a type, a color and no images binds 16 and 17 and
        // writes NULL to 18 and 19.
        final Background _tmpBackground = value.getBackground();
        if (_tmpBackground != null) {
          if (_tmpBackground.getBackgroundType() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpBackground.getBackgroundType());
          }
          if (_tmpBackground.getBackgroundColor() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpBackground.getBackgroundColor());
          }
          final Background.HorizontalImage _tmpHorizontalImage = _tmpBackground.getHorizontalImage();
          if (_tmpHorizontalImage != null) {
            if (_tmpHorizontalImage.getUrlHorizontal() == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindString(18, _tmpHorizontalImage.getUrlHorizontal());
            }
          } else {
            stmt.bindNull(18);
          }
          final Background.VerticalImage _tmpVerticalImage = _tmpBackground.getVerticalImage();
          if (_tmpVerticalImage != null) {
            if (_tmpVerticalImage.getUrlVertical() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19, _tmpVerticalImage.getUrlVertical());
            }
          } else {
            stmt.bindNull(19);
          }
        } else {
          // Every placeholder still gets a value on this branch, so each of the 19 indexes is
          // bound on every call whichever branch runs.
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in Options is removed.
        final String _query = "DELETE FROM Options";
        return _query;
      }
    };
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Options WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * All elements go in under one transaction, so an exception on any element rolls back the rows
   * this call already wrote. An empty list commits with nothing changed.
   */
  @Override
  public void insertAll(final List<? extends Options> datas) {
    // Room throws here if this blocking call is made inside one of its suspending transactions,
    // before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOptions.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the SQLite row id reported for the inserted or replacing row. The value is captured
   * inside try, and endTransaction in finally commits it only because setTransactionSuccessful ran
   * first.
   */
  @Override
  public long add(final Options data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfOptions.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released after it ends, in
    // finally, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Deleting an id with no matching row changes nothing and does not throw; the affected-row count
   * from executeUpdateDelete is discarded.
   */
  @Override
  public void remove(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
    int _argIndex = 1;
    // The id is bound before the transaction begins; the placeholder count is one, so index 1 is
    // the only binding.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemove.release(_stmt);
    }
  }

  /**
   * Returns every stored row in whatever order SQLite yields, since the query has no ORDER BY. An
   * empty table gives an empty list, never null.
   */
  @Override
  public List<Options> getAll() {
    final String _sql = "SELECT * FROM Options";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved once, before the row loop, and getColumnIndexOrThrow throws if any
      // column is absent. A schema missing one of these 19 columns therefore fails before any row
      // is mapped.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOriginalName = CursorUtil.getColumnIndexOrThrow(_cursor, "originalName");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMdefault = CursorUtil.getColumnIndexOrThrow(_cursor, "mdefault");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfImageHover = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHover");
      final int _cursorIndexOfImageFocused = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFocused");
      final int _cursorIndexOfOptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "optionType");
      final int _cursorIndexOfCustomValue = CursorUtil.getColumnIndexOrThrow(_cursor, "customValue");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfSeo = CursorUtil.getColumnIndexOrThrow(_cursor, "seo");
      final int _cursorIndexOfScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "screen");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfBackgroundType = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundType");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
      final int _cursorIndexOfUrlHorizontal = CursorUtil.getColumnIndexOrThrow(_cursor, "urlHorizontal");
      final int _cursorIndexOfUrlVertical = CursorUtil.getColumnIndexOrThrow(_cursor, "urlVertical");
      // Capacity is taken from the cursor's row count, so the list does not grow while filling.
      final List<Options> _result = new ArrayList<Options>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Options _item;
        final Background _tmpBackground;
        // A Background is created only if at least one of its four columns is non-null. A
        // Background whose four values were all null is written as four NULLs and comes back as a
        // null Background, not an empty one. A row with only backgroundColor set comes back as a
        // Background with that color, a null type and no images.
        if (!(_cursor.isNull(_cursorIndexOfBackgroundType) && _cursor.isNull(_cursorIndexOfBackgroundColor) && _cursor.isNull(_cursorIndexOfUrlHorizontal) && _cursor.isNull(_cursorIndexOfUrlVertical))) {
          final Background.HorizontalImage _tmpHorizontalImage;
          // Each image object exists only when its URL column is non-null. A stored
          // HorizontalImage whose URL was null therefore reads back as a null horizontalImage.
          if (!_cursor.isNull(_cursorIndexOfUrlHorizontal)) {
            _tmpHorizontalImage = new Background.HorizontalImage();
            final String _tmpUrlHorizontal;
            _tmpUrlHorizontal = _cursor.getString(_cursorIndexOfUrlHorizontal);
            _tmpHorizontalImage.setUrlHorizontal(_tmpUrlHorizontal);
          } else {
            _tmpHorizontalImage = null;
          }
          final Background.VerticalImage _tmpVerticalImage;
          if (!_cursor.isNull(_cursorIndexOfUrlVertical)) {
            _tmpVerticalImage = new Background.VerticalImage();
            final String _tmpUrlVertical;
            _tmpUrlVertical = _cursor.getString(_cursorIndexOfUrlVertical);
            _tmpVerticalImage.setUrlVertical(_tmpUrlVertical);
          } else {
            _tmpVerticalImage = null;
          }
          // Type and color are read even when NULL, so a non-null Background can carry null type
          // or color when only an image URL was stored.
          _tmpBackground = new Background();
          final String _tmpBackgroundType;
          _tmpBackgroundType = _cursor.getString(_cursorIndexOfBackgroundType);
          _tmpBackground.setBackgroundType(_tmpBackgroundType);
          final String _tmpBackgroundColor;
          _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
          _tmpBackground.setBackgroundColor(_tmpBackgroundColor);
          _tmpBackground.setHorizontalImage(_tmpHorizontalImage);
          _tmpBackground.setVerticalImage(_tmpVerticalImage);
        } else {
          _tmpBackground = null;
        }
        _item = new Options();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpOriginalName;
        _tmpOriginalName = _cursor.getString(_cursorIndexOfOriginalName);
        _item.setOriginalName(_tmpOriginalName);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpMdefault;
        _tmpMdefault = _cursor.getInt(_cursorIndexOfMdefault);
        _item.setMdefault(_tmpMdefault);
        final String _tmp;
        // Image, seo and screen text goes back through the same converters bind used. Whatever the
        // converter returns for a NULL column becomes the field's value.
        _tmp = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(ImageTypeConverter.toImage(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfImageHover);
        _item.setImageHover(ImageTypeConverter.toImage(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfImageFocused);
        _item.setImageFocused(ImageTypeConverter.toImage(_tmp_2));
        final String _tmpOptionType;
        _tmpOptionType = _cursor.getString(_cursorIndexOfOptionType);
        _item.setOptionType(_tmpOptionType);
        final String _tmpCustomValue;
        _tmpCustomValue = _cursor.getString(_cursorIndexOfCustomValue);
        _item.setCustomValue(_tmpCustomValue);
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        _item.setSlug(_tmpSlug);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfSeo);
        _item.setSeo(__seoConverter.stringToObject(_tmp_3));
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfScreen);
        _item.setScreen(__screenConverter.stringToObject(_tmp_4));
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        _item.setIcon(_tmpIcon);
        // The Background built, or left null, at the top of the loop is attached last, after every
        // flat column is copied.
        _item.setBackground(_tmpBackground);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws partway
      // through.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a single row by id; the id fills the query's only placeholder before the query runs.
   */
  @Override
  public Options get(final int id) {
    final String _sql = "SELECT * FROM Options WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOriginalName = CursorUtil.getColumnIndexOrThrow(_cursor, "originalName");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMdefault = CursorUtil.getColumnIndexOrThrow(_cursor, "mdefault");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfImageHover = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHover");
      final int _cursorIndexOfImageFocused = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFocused");
      final int _cursorIndexOfOptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "optionType");
      final int _cursorIndexOfCustomValue = CursorUtil.getColumnIndexOrThrow(_cursor, "customValue");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfSeo = CursorUtil.getColumnIndexOrThrow(_cursor, "seo");
      final int _cursorIndexOfScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "screen");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfBackgroundType = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundType");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
      final int _cursorIndexOfUrlHorizontal = CursorUtil.getColumnIndexOrThrow(_cursor, "urlHorizontal");
      final int _cursorIndexOfUrlVertical = CursorUtil.getColumnIndexOrThrow(_cursor, "urlVertical");
      final Options _result;
      // If moveToFirst finds no row, the method returns null rather than throwing. Only the first
      // matching row is mapped.
      if (_cursor.moveToFirst()) {
        final Options _item;
        final Background _tmpBackground;
        // Same rule as getAll: a null Background when all four of its columns are NULL, otherwise
        // a Background with images only for non-null URLs.
        if (!(_cursor.isNull(_cursorIndexOfBackgroundType) && _cursor.isNull(_cursorIndexOfBackgroundColor) && _cursor.isNull(_cursorIndexOfUrlHorizontal) && _cursor.isNull(_cursorIndexOfUrlVertical))) {
          final Background.HorizontalImage _tmpHorizontalImage;
          if (!_cursor.isNull(_cursorIndexOfUrlHorizontal)) {
            _tmpHorizontalImage = new Background.HorizontalImage();
            final String _tmpUrlHorizontal;
            _tmpUrlHorizontal = _cursor.getString(_cursorIndexOfUrlHorizontal);
            _tmpHorizontalImage.setUrlHorizontal(_tmpUrlHorizontal);
          } else {
            _tmpHorizontalImage = null;
          }
          final Background.VerticalImage _tmpVerticalImage;
          if (!_cursor.isNull(_cursorIndexOfUrlVertical)) {
            _tmpVerticalImage = new Background.VerticalImage();
            final String _tmpUrlVertical;
            _tmpUrlVertical = _cursor.getString(_cursorIndexOfUrlVertical);
            _tmpVerticalImage.setUrlVertical(_tmpUrlVertical);
          } else {
            _tmpVerticalImage = null;
          }
          _tmpBackground = new Background();
          final String _tmpBackgroundType;
          _tmpBackgroundType = _cursor.getString(_cursorIndexOfBackgroundType);
          _tmpBackground.setBackgroundType(_tmpBackgroundType);
          final String _tmpBackgroundColor;
          _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
          _tmpBackground.setBackgroundColor(_tmpBackgroundColor);
          _tmpBackground.setHorizontalImage(_tmpHorizontalImage);
          _tmpBackground.setVerticalImage(_tmpVerticalImage);
        } else {
          _tmpBackground = null;
        }
        _item = new Options();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpOriginalName;
        _tmpOriginalName = _cursor.getString(_cursorIndexOfOriginalName);
        _item.setOriginalName(_tmpOriginalName);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpMdefault;
        _tmpMdefault = _cursor.getInt(_cursorIndexOfMdefault);
        _item.setMdefault(_tmpMdefault);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfImage);
        // Converted back with the same static converter getAll uses, so both reads produce
        // identical objects for the same row.
        _item.setImage(ImageTypeConverter.toImage(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfImageHover);
        _item.setImageHover(ImageTypeConverter.toImage(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfImageFocused);
        _item.setImageFocused(ImageTypeConverter.toImage(_tmp_2));
        final String _tmpOptionType;
        _tmpOptionType = _cursor.getString(_cursorIndexOfOptionType);
        _item.setOptionType(_tmpOptionType);
        final String _tmpCustomValue;
        _tmpCustomValue = _cursor.getString(_cursorIndexOfCustomValue);
        _item.setCustomValue(_tmpCustomValue);
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        _item.setSlug(_tmpSlug);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfSeo);
        _item.setSeo(__seoConverter.stringToObject(_tmp_3));
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfScreen);
        _item.setScreen(__screenConverter.stringToObject(_tmp_4));
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        _item.setIcon(_tmpIcon);
        _item.setBackground(_tmpBackground);
        _result = _item;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs whether a row was found, none was found or mapping threw.
      _cursor.close();
      _statement.release();
    }
  }
}
