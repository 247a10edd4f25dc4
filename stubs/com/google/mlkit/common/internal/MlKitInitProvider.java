// Stand-in for ML Kit's MlKitInitProvider: at the app's start it sets up the MlKitContext with the
// components this app uses (the app's context and the barcode scanner provider).
package com.google.mlkit.common.internal;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;

import barcodescan.ScannerProvider;
import mlkit.common.MlKitContext;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;

/**
 * Builds an MlKitContext whose component runtime supplies the application context and a new
 * ScannerProvider, then publishes it through MlKitContext.contextRef; the data methods answer null
 * or zero.
 */
public class MlKitInitProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        Context context = getContext().getApplicationContext();
        MlKitContext mlKit = new MlKitContext();
        mlKit.componentContainer = new ComponentRuntime(Arrays.asList(
                new Component(Context.class, Collections.emptyList(), container -> context),
                new Component(ScannerProvider.class, Collections.emptyList(), container -> new ScannerProvider())));
        MlKitContext.contextRef.set(mlKit);
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
