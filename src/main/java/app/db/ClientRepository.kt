/*
 * Stores a list of TlmOption clients in the CLIENTS table and reads them back. saveClients clears
 * the table and then inserts one row per option. getClients turns every row back into a new
 * TlmOption. Both get a fresh database from getDatabase and close it before returning, so calls
 * share no open connection.
 */
package app.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import app.reports.model.TlmOption
import com.dortato.compliance.DortaToApp

class ClientRepository(private var context: Context) {

    fun saveClients(clientList: List<TlmOption>) {
        val database = getDatabase()
        // Saving replaces the table rather than merging into it, so an empty list leaves CLIENTS
        // empty.
        database.execSQL("delete from CLIENTS")
        clientList.forEach {
            val cv = ContentValues()
            cv.put("ClientId", it.id)
            cv.put("ClientName", it.name)
            cv.put("isTLM", it.isTLM)
            database.insert("CLIENTS", null, cv)
        }
        database.close()
    }

    fun getClients(): ArrayList<TlmOption>{
        val clientList = arrayListOf<TlmOption>()
        val database = getDatabase()
        val cursor = database.rawQuery("select * from CLIENTS", null)
        while (cursor.moveToNext()) {
            val client = TlmOption()
            client.id = cursor.getInt(cursor.getColumnIndex("ClientId"))
            client.name = cursor.getString(cursor.getColumnIndex("ClientName"))
            // The !! throws if any row has a null isTLM value.
            val isTlm = cursor.getString(cursor.getColumnIndex("isTLM"))!!
            // ContentValues stores booleans as 1/0
            client.isTLM = isTlm.toBoolean() || isTlm == "1"
            clientList.add(client)
        }
        cursor.close()
        database.close()
        return clientList
    }

    private fun getDatabase(): SQLiteDatabase {
        // A new DatabaseHelper is built on every call. The application context must be a
        // DortaToApp or the cast throws.
        return DatabaseHelper(context.applicationContext as DortaToApp).writableDatabase
    }
}
