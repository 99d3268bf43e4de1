/*
 * Banner image loader whose createImageView gives the banner a new CardView for each page.
 */
package com.xy0.app.home;

import android.content.Context;

import androidx.cardview.widget.CardView;

import com.youth.banner.loader.ImageLoaderInterface;

class CardImageLoader implements ImageLoaderInterface<CardView> {

    @Override
    public void displayImage(Context context, Object path, CardView imageView) {

    }

    /**
     * A new CardView is created for each call, so pages never share a view.
     */
    @Override
    public CardView createImageView(Context context) {
        return new CardView(context);
    }
}
