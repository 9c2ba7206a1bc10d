/*
 * Shows a user's avatar full screen. It is entered through launch with a shared-element
 * transition, and left through the close button or a vertical drag. The URL travels as an intent
 * extra that onCreate reads and passes to the injected image loader along with a spinner. Touch
 * handling records the image and finger positions on press and moves the image while dragging. On
 * release it goes back if the image has left the threshold band.
 */
package com.pelbeza.android.ui.userprofile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.base_ui.BaseActionBarActivity;
import com.pelbeza.android.imageloader.ImageLoader;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import timber.log.Timber;

public class UserAvatarActivity extends BaseActionBarActivity {

    /**
     * Pixel band around the press position: a release inside it keeps the screen open, and drag
     * offsets no larger than this are not applied.
     */
    public static final int CLICK_PIXELS_THRESHOLD = 5;
    @BindView(R.id.avatar_image)
    ImageView mAvatarImage;
    @BindView(R.id.close_button)
    ImageButton mCloseButton;
    @BindView(R.id.avatar_loading_spinner)
    ProgressBar mLoadingView;

    ImageLoader imageLoader;

    private String avatarUrl;
    private float touchStartY;
    private float initialImageY;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_user_avatar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views are bound before the listener and the image load use them, and the URL is read
        // before the load.
        ButterKnife.bind(this);
        loadAvatarUrl();
        setUpTouchListener();

        loadAvatarImage();
    }

    @Override
    public void injectDependencies() {
        ((PelbezaApplication) getApplication()).getMainModuleComponent()
                   .getActivitiesComponent()
                   .inject(this);
    }

    public static void launch(Activity activity, String avatarUrl, View v) {
        final Intent intent = new Intent(activity, UserAvatarActivity.class);
        intent.putExtra("avatar_url", avatarUrl);

        // The "avatar_url" key must match loadAvatarUrl, and v is paired with the destination view
        // whose transition name is "user_avatar".
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, v, "user_avatar");
        options.setLaunchBounds(ViewCompat.getClipBounds(v));
        activity.startActivity(intent, options.toBundle());
    }

    private void loadAvatarUrl() {
        avatarUrl = getIntent().getStringExtra("avatar_url");
    }

    private void loadAvatarImage() {
        imageLoader.loadWithSpinner(avatarUrl, mAvatarImage, mLoadingView);
    }

    private void setUpTouchListener() {
        mAvatarImage.setOnTouchListener((view, event) -> onImageTouch(view, event));
    }

    private boolean onImageTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(event);
                break;
            case MotionEvent.ACTION_UP:
                if (isDraggedBeyondThreshold()) {
                    onBackPressed();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(event);
                break;

            default:
                break;
        }
        // Returning true, even on press, keeps the rest of the gesture coming here; other actions,
        // cancel included, change nothing.
        return true;
    }

    // A drag of the image past the threshold closes the screen
    private boolean isDraggedBeyondThreshold() {
        // With initialImageY 100, an image at 106 passes 105 and closes the screen, while one at
        // 104 stays.
        return mAvatarImage.getY() > initialImageY + CLICK_PIXELS_THRESHOLD ||
                mAvatarImage.getY() < initialImageY - CLICK_PIXELS_THRESHOLD;
    }

    private void onTouchDown(MotionEvent event) {
        initialImageY = mAvatarImage.getY();
        touchStartY = event.getY();
    }

    private void onTouchMove(MotionEvent event) {
        if(event.getPointerCount() == 1) {
            float diffY = event.getY() - touchStartY;
            // Only single-finger offsets strictly between the threshold and 300 pixels move the
            // image: a press at 200 and a move to 210 shift it down by 10.
            if (Math.abs(diffY) > CLICK_PIXELS_THRESHOLD && Math.abs(diffY) < 300) {
                mAvatarImage.setY(mAvatarImage.getY() + diffY);
                Timber.d("MoveY %f", diffY);
            }
        }
    }

    @OnClick(R.id.close_button)
    void onCloseButtonClicked() {
        onBackPressed();
    }
}
