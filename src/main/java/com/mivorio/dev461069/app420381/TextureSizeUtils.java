package com.mivorio.dev461069.app420381;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.ViewGroup;

public final class TextureSizeUtils {

    static int maxTextureWidth = 0, maxTextureHeight = 0;

    /**
     * Finds the smallest power-of-two sample size that fits the image in the request. Example:
     * 3000 x 2000 into 1024 x 1024 tries 2 (1500 x 1000, too wide), then 4 (750 x 500), and
     * returns 4.
     */
    static int calculateInSampleSize(
           BitmapFactory.Options options, int requestedWidth, int requestedHeight) {
       // Raw height and width of image
       int  imageHeight = options.outHeight, imageWidth = options.outWidth;
       int inSampleSize = 1;
       int reqWidth = requestedWidth;
       int reqHeight = requestedHeight;
   	// A stored size of zero means not yet measured, so 1024 is assumed.
   	final int maxWidth = maxTextureWidth > 0 ? maxTextureWidth : 1024, maxHeight = maxTextureHeight > 0 ? maxTextureHeight : 1024;
       // The request is lowered only when the texture limit is below 1024.
       if (1024 > maxWidth)
       	reqWidth = maxWidth;
       if (1024 > maxHeight)
       	reqHeight = maxHeight;

       while (true)
       { // double the sample size until the scaled image fits
       	if (imageHeight/inSampleSize > reqHeight ||
       			imageWidth/inSampleSize > reqWidth) 
       		{
       			inSampleSize = inSampleSize * 2; // power of two for inSampleSize in BitmapFactory.Options
       		}
       		else {
       			break;
       		}
       } // ends infinite while


       return inSampleSize;
   }

   /** Adds a view that measures the maximum texture size, or falls back to 1024 x 1024 on older APIs.
    * @param context the activity whose content view receives the measuring view */
   public final static void checkMaxTextureSize(Activity context) {

		// Sizes are static, so once recorded they are reused for the rest of the process.
		boolean validTexture = maxTextureWidth > 0 && maxTextureHeight > 0;
	   if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
		   if (!validTexture) {
			   // A measuring view is added only while no size is recorded, and only if the content
			   // view exists.
			   ViewGroup root = (ViewGroup)context.findViewById(android.R.id.content);
	
			   if (root != null) {
				   MaxTextureSizeView v = new MaxTextureSizeView(context);
				   root.addView(v);
			   }
		   }
	   }
	   else {
		   // APIs before Ice Cream Sandwich get a fixed 1024 x 1024 limit.
		   maxTextureWidth = 1024;
		   maxTextureHeight = 1024;
	   }
   }
}
