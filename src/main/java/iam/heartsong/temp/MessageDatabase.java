/*
 * Stores messages in one SQLite table, Messages, whose MessageType, Message and Temp text columns
 * are created on first open. getInstance keeps one lazily created instance, and its constructor
 * opens the writable handle that the insert and query methods share. getMessagesByType fills and
 * returns a single shared list, and getRandomMessage looks up one row by a random Temp value.
 * decrypt turns Base64 DES ciphertext into text and falls back to its input.
 */
package iam.heartsong.temp;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class MessageDatabase extends SQLiteOpenHelper {
    private static MessageDatabase instance;
    /**
     * Every getMessagesByType call reuses this list after clearing it, so a list returned earlier
     * changes on the next call.
     */
    private ArrayList<String> messages = new ArrayList<>();
    private SQLiteDatabase database;

    public MessageDatabase(Context context) {
        super(context, "MessageController.db", null, 1);
        // Opening the database here runs onCreate on first use, so the table exists before any
        // query.
        database = this.getWritableDatabase();
    }

    public static synchronized MessageDatabase getInstance(Context context) {
        if (instance == null)
            instance = new MessageDatabase(context);
        return instance;
    }

    /**
     * Builds a DES key from the UTF-8 bytes of the fixed key string, Base64-decodes the input and
     * decrypts it with the provider's default DES mode and padding. The result is read in the
     * platform default charset. Any caught crypto or encoding exception is printed and leaves
     * plainText null, so input that is not valid ciphertext comes back unchanged.
     */
    public static String decrypt(String message) {
        String key = "YOUR_DES_KEY";
        String plainText = null;
        try {
            DESKeySpec keySpec = new DESKeySpec(key.getBytes("UTF8"));
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = keyFactory.generateSecret(keySpec);
            byte[] encryptedBytes = Base64.decode(message, Base64.DEFAULT);
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] decryptedValue = cipher.doFinal(encryptedBytes);
            plainText = new String(decryptedValue);
        } catch (InvalidKeyException | UnsupportedEncodingException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }

        return plainText == null ? message : plainText;
    }

    public String getRandomMessage(int id) {
        try {
            // Draws an integer from 0 to 549 and matches it as text against Temp. Only rows stored
            // with such a Temp, for example "42", can be returned.
            String query = "SELECT Message FROM Messages WHERE Temp='" + new Random().nextInt(550) + "'";
            Cursor cursor = database.rawQuery(query, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    String result = cursor.getString(0);
                    cursor.close();
                    return result;
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void insertMessage(String messageType, String message, String tempId) {
        // Rows with a null type or message are skipped, while a null tempId is stored as NULL. An
        // insert failure is only printed.
        if (messageType != null && message != null) {
            try {
                ContentValues values = new ContentValues();
                values.put("MessageType", messageType);
                values.put("Message", message);
                values.put("Temp", tempId);
                database.insert("Messages", null, values);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public ArrayList<String> getMessagesByType(String messageType) {
        try {
            if (!messages.isEmpty())
                messages.clear();
            String query = "SELECT Message FROM Messages WHERE MessageType=?";
            Cursor cursor = database.rawQuery(query, new String[]{messageType});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        messages.add(cursor.getString(0));
                    }
                    while (cursor.moveToNext());
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns the shared field itself. After an exception it holds whatever rows were read
        // before the failure.
        return messages;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        String createTable = "CREATE TABLE Messages(MessageType TEXT,Message TEXT,Temp TEXT)";
        sqLiteDatabase.execSQL(createTable);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
    }
}
