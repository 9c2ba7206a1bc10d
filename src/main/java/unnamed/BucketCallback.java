/*
 * Callback that receives the review bucket the user clicked.
 */
package unnamed;

public interface BucketCallback {

    void onBucketClicked(ReviewBucketBase bucket);
}
