/*
 * Read-only content provider that serves files packed in the app's assets. The URI path, minus its
 * leading slash, names the asset to open. Every URI is reported as a PDF. insert, update and
 * delete change nothing. query returns metadata for the asset that the URI names.
 */
package com.mivorio.dev461069.app420381;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.FileNotFoundException;
import java.io.IOException;

public class PDFAssetProvider
        extends ContentProvider
{
    private AssetManager assetManager;
    /**
     * Static, so it builds the message through the application singleton's string resources, with
     * the URI filled into the message.
     */
    private static String getFileErrorMessage(Uri uri)
    {
        MivorioAcraApplication app = MivorioAcraApplication.getInstance();
        return app.getString(R.string.unable_to_open_file, uri);
    }
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs){
        // Nothing can be deleted; zero rows are reported.
        return 0;}

    @Override
    public String getType(Uri uri){
        // The type does not depend on the path; any URI is reported as a PDF.
        return "application/pdf";}

    @Override
    public Uri insert(Uri uri, ContentValues values){
        return null;}

    @Override
    protected boolean isTemporary(){
        return false;}

    @Override
    public boolean onCreate(){
        // Caches the asset manager that both open methods depend on.
        assetManager = this.getContext().getAssets();
        return true;
    }

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode)
        throws FileNotFoundException
    {
        // Strips the leading slash: a path "/docs/a.pdf" becomes the asset name "docs/a.pdf".
        String assetname = uri.getPath().substring(1);

        if (assetname == null)
        {
            throw new FileNotFoundException(getFileErrorMessage(uri));
        }

        try
        {
            // An IOException from openFd, for example for a missing asset, becomes a
            // FileNotFoundException carrying the URI.
            return assetManager.openFd(assetname);
        }
        catch (IOException e)
        {
            throw new FileNotFoundException(getFileErrorMessage(uri));
        }
    }

    @Override
    public AssetFileDescriptor openTypedAssetFile(Uri uri, String mimeTypeFilter, Bundle opts)
        throws FileNotFoundException
    {
        // Same lookup as openAssetFile; the MIME filter and options are ignored.
        String assetname = uri.getPath().substring(1);

        if (assetname == null)
        {
            throw new FileNotFoundException(getFileErrorMessage(uri));
        }
        try
        {
            return assetManager.openFd(assetname);
        }
        catch (IOException e)
        {
            throw new FileNotFoundException(getFileErrorMessage(uri));
        }
    }
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
    {
        // DATA is a column but is always null, since assets have no file path.
        String[] supportedColumns =
            new String[] { OpenableColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE,
                           MediaStore.MediaColumns.DATA, OpenableColumns.SIZE };
        MatrixCursor cursor = new MatrixCursor(supportedColumns);
        // Always exactly one row: the name is the URI's last segment, there is no file path, and the
        // size is the asset's length (unknown when it can't be opened).
        Long size = null;
        // The descriptor is closed by try-with-resources once its length is read; an asset that
        // fails to open leaves size null.
        try (AssetFileDescriptor fd = openAssetFile(uri, "r"))
        {
            size = fd.getLength();
        }
        catch (IOException e)
        {
        }
        // For ".../docs/a.pdf" the row is ("a.pdf", "application/pdf", null, length); projection,
        // selection and sort are ignored.
        cursor.addRow(new Object[] {uri.getLastPathSegment(), getType(uri), null, size});
        return cursor;
    }
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs )
    {
        return 0;
    }
}
