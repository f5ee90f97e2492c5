/*
 * Opens a PDF named by a string resource through a content URI. runIntent does nothing when the
 * name is empty. Otherwise it asks the package manager whether any activity can view the URI. If
 * one can, the generic viewer intent is used. If none can, or that launch fails, a fixed reader
 * package is tried. When that package is missing, the user is asked whether to install it.
 */
package com.mivorio.dev461069.app420381;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Toast;

import java.util.List;

public class Pdf27545
{

    /**
     * ACTION_VIEW intent in the default category for the URI; used both for the reader check and
     * for the package-specific launch.
     */
    private Intent getBasePDFIntent(Uri uri)
    {
        Intent it = new Intent(Intent.ACTION_VIEW);
        it.setType("application/pdf");
        it.addCategory(Intent.CATEGORY_DEFAULT);
        it.setData(uri);
        return it;
    }

    private Intent getDataAndTypePDFIntent(Uri uri)
    {
        // setDataAndType puts both the URI and the PDF MIME type on the intent.
        Intent it = new Intent(Intent.ACTION_VIEW);
        it.setDataAndType(uri, "application/pdf");
        it.addCategory(Intent.CATEGORY_DEFAULT);
        return it;
    }

    /**
     * Checks whether any installed activity can view the PDF at the given URI.
     * 
     * @return boolean true if at least one pdf reader is installed. false if not.
     */
    boolean isPDFReaderInstalled(Context context, Uri uri)
    {
        // Stays false when there is no context.
        boolean pdfReaderFound = false;
        if (context != null)
        {
            Intent pdfIntent = getBasePDFIntent(uri);
            PackageManager pm = context.getPackageManager();
            // MATCH_DEFAULT_ONLY limits results to activities that accept CATEGORY_DEFAULT, as
            // startActivity needs for implicit intents.
            List<ResolveInfo> intentList = pm.queryIntentActivities(pdfIntent, PackageManager.MATCH_DEFAULT_ONLY);
            if (intentList != null && (!intentList.isEmpty()))
            {
                pdfReaderFound = true;
            }
        }
        return pdfReaderFound;
    }

    /**
     * Opens the PDF in Adobe Reader. If Adobe Reader is not installed, asks
     * the user whether to install it.
     * 
     * @param uri The file to view
     */
    void openUsingAdobe(Context context, Uri uri)
    {
        if ((context != null) || (uri != null))
        {
            Intent it = getBasePDFIntent(uri);
            // Pins the intent to one package; startActivity throws ActivityNotFoundException when
            // that package is not installed.
            it.setPackage("com.adobe.reader");

            try
            {
                context.startActivity(it);
            }
            catch (android.content.ActivityNotFoundException ex)
            {
                try
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    // Cancelable prompt: yes goes to PdfStoreClickListener, no goes to
                    // CancelClickListener.
                    builder.setTitle("Adobe Reader").setMessage(R.string.ask_to_install_adobe_reader).setCancelable(true).setPositiveButton(android.R.string.yes, new PdfStoreClickListener(this, context)).setNegativeButton(android.R.string.no,
                        new CancelClickListener(this));

                    final AlertDialog alert = builder.create();
                    if (alert != null)
                    {
                        alert.show();
                    }
                }
                catch (android.content.ActivityNotFoundException subEx)
                {
                    // Reached only if building or showing the prompt throws
                    // ActivityNotFoundException; the user then gets a short toast.
                    Toast.makeText(context, R.string.market_not_installed, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    void openUsingGenericViewer(Context context, Uri uri)
    {
        if ((context != null) || (uri != null))
        {
            Intent it = getDataAndTypePDFIntent(uri);
            try
            {
                context.startActivity(it);
            }
            catch (android.content.ActivityNotFoundException ex)
            {
                // When no activity takes the generic intent, the pinned-package path is tried
                // next.
                openUsingAdobe(context, uri);
            }
        }
    }

    public void runIntent(Context context)
    {
        String pdf = context.getApplicationContext().getResources().getString( R.string.Pdf27545_pdf );
        // An empty resource string means no PDF is configured, so nothing is opened.
        if (!"".equals(pdf))
        {
            Uri uri = Uri.parse("content://com.mivorio.dev461069.app420381.provider.PDFAssetProvider/" + pdf);

            if (isPDFReaderInstalled(context, uri))
            {
                openUsingGenericViewer(context, uri);
            }
            else
            {
                openUsingAdobe(context, uri);
            }
        }
    }

}
