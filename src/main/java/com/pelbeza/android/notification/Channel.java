/*
 * Fixed set of three notification channel options, each an id string paired with a string resource
 * for its name, plus the id used as the fallback channel. The class cannot be built from outside,
 * and INSTANCE is its single object.
 */
package com.pelbeza.android.notification;

import com.pelbeza.android.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

final class Channel {

    public static final Channel INSTANCE = new Channel();

    public static final String fallbackChannel = "UPDATE_CHANNEL";

    /**
     * Only the update channel passes a third argument; the other two use ChannelOptions'
     * two-argument constructor.
     */
    public static final List<ChannelOptions> options = CollectionsKt.listOf(new ChannelOptions[]{new ChannelOptions("SOCIAL_CHANNEL", R.string.section_social),
            new ChannelOptions("UPDATE_CHANNEL", R.string.updates_channel_name, 3),
            new ChannelOptions("WORD_OF_DAY_CHANNEL", R.string.word_of_day_channel_name)
    });

    private Channel() {
    }
}
