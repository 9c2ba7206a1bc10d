/*
 * Request built from a Bundle: the constructor runs fromBundle, which first lets WxMessageBase
 * read its own fields.
 */
package unnamed;

import android.os.Bundle;

public class JoinChatroomRequest extends WxMessageBase {
    public JoinChatroomRequest(Bundle bundle) {
        fromBundle(bundle);
    }

    @Override
    public void fromBundle(Bundle bundle) {
        super.fromBundle(bundle);
        bundle.getString("_wxapi_join_chatroom_ext_msg");
    }
}
