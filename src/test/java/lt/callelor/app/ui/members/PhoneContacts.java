/*
 * Serves fake phone contacts to the import screen from an in-memory SQLite database, using the
 * table and column names of ContactsContract. install registers the provider under the contacts
 * authority and fills its tables. The register call creates the provider, and so runs onCreate,
 * which creates the tables that install then writes to. query maps a URI whose first segment is
 * "contacts" to the contacts table. Any other URI goes to the data table, filtered by the URI's
 * last segment. The provider is read-only: inserts, updates and deletes throw.
 */
package lt.callelor.app.ui.members;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import org.robolectric.Robolectric;

/**
 * The phone's contacts for the import test: contacts, their phone numbers and their emails, in
 * the columns of ContactsContract, registered under its authority.
 */
public class PhoneContacts extends ContentProvider {

  /**
   * Passing null to create makes a database held only in memory, so each provider instance starts
   * empty.
   */
  private final SQLiteDatabase db = SQLiteDatabase.create(null);

  /** Registers a provider holding these contacts: each is {name, phone, email or null}. */
  static void install(String[]... contacts) {
    // The provider is created and registered under ContactsContract's authority, so the app's
    // contact queries reach it.
    PhoneContacts provider = Robolectric.setupContentProvider(PhoneContacts.class,
        ContactsContract.AUTHORITY);
    for (String[] contact : contacts) {
      ContentValues row = new ContentValues();
      row.put(ContactsContract.Contacts.DISPLAY_NAME, contact[0]);
      // The flag is 1 only when the contact has a phone.
      row.put(ContactsContract.Contacts.HAS_PHONE_NUMBER, contact[1] == null ? 0 : 1);
      // The new row id becomes the contact_id of this contact's data rows.
      long id = provider.db.insert("contacts", null, row);
      // Index 1 holds the phone and index 2 the email. A null at either index writes no data row.
      for (int i = 1; i < 3; i++) {
        if (contact[i] == null) continue;
        row = new ContentValues();
        row.put(Phone.CONTACT_ID, id);
        // "kind" matches the last segment of the Phone and Email content URIs, "phones" and
        // "emails", which query filters on.
        row.put("kind", i == 1 ? "phones" : "emails");
        // Phone.NUMBER and Email.ADDRESS are both the column "data1", so one column holds either
        // value.
        row.put(Phone.NUMBER, contact[i]);
        // Phone.TYPE is "data2", which stores the mobile type for phones and the home type for
        // emails.
        row.put(Phone.TYPE, i == 1 ? Phone.TYPE_MOBILE : Email.TYPE_HOME);
        provider.db.insert("data", null, row);
      }
    }
  }

  @Override
  public boolean onCreate() {
    // The column names are the ContactsContract constants: display_name, photo_uri and
    // has_phone_number.
    db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY, display_name TEXT,"
        + " photo_uri TEXT, has_phone_number INTEGER)");
    // data1 holds the number or address, and data2 holds its type.
    db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY, contact_id INTEGER, kind TEXT,"
        + " data1 TEXT, data2 INTEGER)");
    return true;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] args,
      String order) {
    SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
    // A URI whose first path segment is "contacts", such as Contacts.CONTENT_URI, reads the
    // contacts table.
    if (uri.getPathSegments().get(0).equals("contacts")) {
      builder.setTables("contacts");
    } else {
      builder.setTables("data");
      // The last path segment is quoted into the WHERE clause and compared with kind. For example,
      // Phone.CONTENT_URI yields only the rows whose kind is 'phones'.
      builder.appendWhereEscapeString(uri.getLastPathSegment());
      builder.appendWhere(" = kind");
    }
    // The caller's projection, selection, arguments and order are passed through, with no
    // grouping.
    return builder.query(db, projection, selection, args, null, null, order);
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    // Only reads are supported. Any write to this provider throws.
    throw new UnsupportedOperationException();
  }

  @Override
  public int delete(Uri uri, String selection, String[] args) {
    throw new UnsupportedOperationException();
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] args) {
    throw new UnsupportedOperationException();
  }
}
