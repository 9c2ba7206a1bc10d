/*
 * Implements ImageLoader on top of one Glide RequestManager, building a request chain per call and
 * ending it with into, which starts the load into an ImageView or bitmap target. The two shape
 * transformations are injected once and reused for every circular or rounded-square request. Most
 * methods are a single chain. loadWithSpinner adds a listener that hides the spinner, and
 * loadWithSize turns dimension resources into pixels first. cancelRequest clears a view through a
 * request manager found from the view itself.
 */
package com.pelbeza.android.imageloader;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.RequestManager;

public class ImageLoaderImp implements ImageLoader {
    private final CircleTransformation circleTransformation;
    private final RequestManager glideRequestManager;
    private final RoundedSquareTransformation roundedSquareTransformation;

    public ImageLoaderImp(RequestManager glideRequestManager, CircleTransformation circleTransformation, RoundedSquareTransformation roundedSquareTransformation) {
        this.glideRequestManager = glideRequestManager;
        this.circleTransformation = circleTransformation;
        this.roundedSquareTransformation = roundedSquareTransformation;
    }

    @Override
    public void load(String url, ImageView view, int placeHolderResource) {
        // The placeholder resource is shown while the request is in flight.
        this.glideRequestManager.load(url).placeholder(placeHolderResource).into(view);
    }

    @Override
    public void loadAndCache(String url, ImageView view) {
        // The loadAndCache variants add DiskCacheStrategy.DATA to keep the original downloaded
        // data on disk. Plain load uses the default strategy.
        this.glideRequestManager.load(url).diskCacheStrategy(DiskCacheStrategy.DATA).into(view);
    }

    @Override
    public void loadAndCache(String url, ImageView view, int placeHolderResource) {
        this.glideRequestManager.load(url).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(placeHolderResource).into(view);
    }

    @Override
    public void loadAndCache(String url, ImageView view, RequestListener listener) {
        // The listener sees the outcome before the view is updated; if it returns true, Glide
        // leaves the view as it is.
        this.glideRequestManager.load(url).diskCacheStrategy(DiskCacheStrategy.DATA).listener(listener).into(view);
    }

    @Override
    public void loadAndCache(String url, ImageView view, RequestListener listener, int placeHolderResource) {
        this.glideRequestManager.load(url).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(placeHolderResource).listener(listener).into(view);
    }

    @Override
    public void loadWithSpinner(String url, ImageView view, View loadingSpinner) {
        // The spinner is shown before the request starts, and the listener
        // hides it when the request finishes.
        loadingSpinner.setVisibility(View.VISIBLE);
        this.glideRequestManager.load(url).listener(new ImageLoaderImp$1(this, loadingSpinner)).into(view);
    }

    @Override
    public void loadAsBitmap(String url, int width, int height, SimpleImageLoaderTarget callback) {
        // width and height are pixel sizes passed straight to override, and the target receives
        // the bitmap through onBitmapLoaded.
        this.glideRequestManager.asBitmap().load(url).override(width, height).into(callback);
    }

    @Override
    public void loadAsBitmap(String url, SimpleImageLoaderTarget callback) {
        this.glideRequestManager.asBitmap().load(url).into(callback);
    }

    @Override
    public void load(String url, ImageView view) {
        this.glideRequestManager.load(url).into(view);
    }

    @Override
    public void loadCircular(String path, ImageView view) {
        this.glideRequestManager.load(path).transform(this.circleTransformation).into(view);
    }

    @Override
    public void loadCircular(String path, int placeHolderResource, int errorResource, ImageView view) {
        // errorResource replaces the image if loading fails. The circle crop is applied only to
        // the loaded image, not to the placeholder or error drawable.
        this.glideRequestManager.load(path).error(errorResource).placeholder(placeHolderResource).transform(this.circleTransformation).into(view);
    }

    @Override
    public void loadCircular(int drawableRes, ImageView view) {
        this.glideRequestManager.load(drawableRes).transform(this.circleTransformation).into(view);
    }

    @Override
    public void load(int drawableRes, ImageView view, int size) {
        // size is used for both dimensions, so 64 asks Glide for a 64x64 pixel target size.
        this.glideRequestManager.load(drawableRes).override(size, size).into(view);
    }

    @Override
    public void loadRoundedSquare(String path, ImageView view) {
        this.glideRequestManager.load(path).transform(this.roundedSquareTransformation).into(view);
    }

    @Override
    public void cancelRequest(ImageView view) {
        // Uses a request manager obtained from the view rather than the injected one, so it clears
        // whatever request Glide has attached to this view.
        Glide.with(view).clear(view);
    }

    @Override
    public void loadWithSize(String url, int width, int height, ImageView imageView) {
        // The ids are resolved to pixels here; a 48dp dimension on a screen with density 2.0
        // becomes 96.
        int widthPixels = imageView.getResources().getDimensionPixelSize(width);
        int heightPixels = imageView.getResources().getDimensionPixelSize(height);
        this.glideRequestManager.load(url).override(widthPixels, heightPixels).into(imageView);
    }
}
