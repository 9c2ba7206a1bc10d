/*
 * Callback that receives the picture string once a social picture is chosen.
 */
package unnamed;

public interface SocialPictureListener {
    void onSocialPictureChosen(String picture);
}
