/*
 * Lets Room store Uri values as their string form and rebuild them with Uri.parse.
 */
package com.elvavo.qa.database;

import android.net.Uri;

import androidx.room.TypeConverter;

public class Converters {

    @TypeConverter
    public static String stringFromUri(Uri uri) {
        return uri.toString();
    }

    @TypeConverter
    public static Uri uriFromString(String uri) {
        return Uri.parse(uri);
    }
}
