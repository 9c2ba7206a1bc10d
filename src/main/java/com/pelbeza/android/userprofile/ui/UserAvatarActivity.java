/*
 * Full-screen viewer for a user's avatar, opened with a shared-element transition from the view
 * that was tapped. launch passes the image URL as an intent extra; onCreate reads it back, wires
 * the close button and a drag handler, and loads the image with a spinner. Releasing a drag more
 * than a few pixels from the start closes the screen just as the back action does.
 */
package com.pelbeza.android.userprofile.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.pelbeza.android.base_ui.BaseActionBarActivity;

import unnamed.SceneTransitionOptions;
import unnamed.AppInjector;
import unnamed.IdRes3;
import unnamed.LayoutRes3;
import unnamed.Logger;
import unnamed.ViewHelper;
import unnamed.ImageLoader;

public class UserAvatarActivity extends BaseActionBarActivity {

    /**
     * Pixels of movement treated as tap jitter: smaller steps do not move the image, and a smaller
     * total shift does not dismiss it.
     */
    public static final int CLICK_PIXELS_THRESHOLD = 5;
    public ImageLoader imageLoader;
    public ImageView avatarImageView;
    public ImageButton closeButton;
    public String avatarUrl;
    public float initialViewY;
    public float touchStartY;
    public ProgressBar avatarLoadingProgressBar;

    public static void launch(Activity activity, String avatarUrl, View sourceView) {
        Intent intent = new Intent(activity, UserAvatarActivity.class);
        intent.putExtra("avatar_url", avatarUrl);

        SceneTransitionOptions options =
                SceneTransitionOptions.makeSceneTransition(activity, sourceView, "user_avatar");
        options.setLaunchBounds(ViewHelper.getBounds(sourceView));

        activity.startActivity(intent, options.toBundle());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        avatarImageView = (ImageView) findViewById(IdRes3.avatar_image);
        closeButton = (ImageButton) findViewById(IdRes3.close_button);
        avatarLoadingProgressBar = (ProgressBar) findViewById(IdRes3.loading_view);
        closeButton.setOnClickListener(view -> onCloseClicked());
        // The URL has to be read before loadAvatar, which passes it to the image loader.
        readAvatarUrl();

        setupTouchListener();
        loadAvatar();
    }

    @Override
    public void injectDependencies() {
        AppInjector.inject(this);
    }

    @Override
    public void initViews3() {
        setContentView(LayoutRes3.activity_user_avatar);
    }

    public final void setupTouchListener() {
        avatarImageView.setOnTouchListener((v, event) -> {

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    recordTouchStart(event);
                    break;
                case MotionEvent.ACTION_MOVE:
                    moveAvatar(event);
                    break;
                case MotionEvent.ACTION_UP:
                    if (shouldDismiss()) {
                        onBackPressed();
                    }
                    break;
            }
            // Consuming every event, ACTION_DOWN included, keeps the move and up events coming to
            // this listener.
            return true;
        });
    }

    public final void recordTouchStart(MotionEvent event) {
        initialViewY = avatarImageView.getY();
        // touchStartY is relative to the image, and initialViewY is the baseline that
        // shouldDismiss compares against.
        touchStartY = event.getY();
    }

    public final void loadAvatar() {
        imageLoader.loadWithSpinner(avatarUrl, avatarImageView, avatarLoadingProgressBar);
    }

    public final void moveAvatar(MotionEvent event) {
        if (event.getPointerCount() == 1) {
            // The image follows the finger, so event Y stays near touchStartY and each move
            // applies only the new step: pressing at 50 and then reporting 70 shifts the image
            // down 20.
            float moveY = event.getY() - touchStartY;
            // Steps of 5px or less and of 300px or more are dropped, and moves with more than one
            // pointer are ignored.
            if (Math.abs(moveY) > CLICK_PIXELS_THRESHOLD && Math.abs(moveY) <  300) {
                avatarImageView.setY(avatarImageView.getY() + moveY);
                Logger.debug("MoveY %f", moveY);
            }
        }
    }

    public final void readAvatarUrl() {
        avatarUrl = getIntent().getStringExtra("avatar_url");
    }

    public final void onCloseClicked() {
        onBackPressed();
    }

    // The image counts as dragged once it moved past the click threshold in either direction
    public final boolean shouldDismiss() {
        // After a press at Y 400, releasing at 406 dismisses, while 404 leaves the image where it
        // was dropped.
        return avatarImageView.getY() > initialViewY + CLICK_PIXELS_THRESHOLD || avatarImageView.getY() < initialViewY - CLICK_PIXELS_THRESHOLD;
    }
}
