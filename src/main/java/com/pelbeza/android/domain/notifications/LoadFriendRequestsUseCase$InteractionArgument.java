package com.pelbeza.android.domain.notifications;

import com.pelbeza.android.domain.BaseInteractionArgument;

public final class LoadFriendRequestsUseCase$InteractionArgument extends BaseInteractionArgument {

    private final int itemsPerPage;
    private final int offset;


    /**
     * Offset comes first, then page size. Both are int, so swapping them still compiles.
     */
    public LoadFriendRequestsUseCase$InteractionArgument(int offset, int itemsPerPage) {
        this.offset = offset;
        this.itemsPerPage = itemsPerPage;
    }

    public final int getItemsPerPage() {
        return this.itemsPerPage;
    }


    public final int getOffset() {
        return this.offset;
    }

}
