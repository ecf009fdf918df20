/*
 * Defines the local SQLite database ComplianceDB at schema version 1. On first open it creates a
 * CLIENTS table (ClientId, ClientName and an isTLM text column) and an Agency table (AgencyId,
 * UserId, AgencyName, AgencyImage).
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseHelper extends SQLiteOpenHelper {
  public DatabaseHelper(Context context) {
    // SQLiteOpenHelper runs onCreate only when no database file exists yet, so a changed schema
    // reaches installed copies only with a higher version number here, which routes to onUpgrade.
    super(context, "ComplianceDB", null, 1);
  }

  @Override public void onCreate(SQLiteDatabase sqLiteDatabase) {
    // The Intrinsics call throws on null, so throw null is never reached.
    if (sqLiteDatabase == null) {
      Intrinsics.checkNotNullParameter(sqLiteDatabase, "sqLiteDatabase");
      throw null;
    }

    String createClientTable = "CREATE TABLE " + "CLIENTS" + "(" + "ClientId"
        + " INTEGER, " + "ClientName"
        + " TEXT, " + "isTLM"
        + " TEXT " + ")";
    sqLiteDatabase.execSQL(createClientTable);

    String createAgencyTable = "CREATE TABLE " + "Agency" + "(" + "AgencyId"
        + " INTEGER, " + "UserId"
        + " INTEGER, " + "AgencyName"
        + " TEXT, " + "AgencyImage"
        + " TEXT " + ")";
    sqLiteDatabase.execSQL(createAgencyTable);
  }

  @Override
  public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
    if (sqLiteDatabase == null) {
      Intrinsics.checkNotNullParameter(sqLiteDatabase, "sqLiteDatabase");
      throw null;
    }
  }
}
