/*
 * Maps a list of domain interaction events to API events one at a time through the single-event
 * mapper, keeping input order; the reverse list mapping throws UnsupportedOperationException.
 */
package com.pelbeza.android.api.progress;

import com.pelbeza.android.api.progress.model.ApiUserEvent;
import com.pelbeza.android.common.progress.model.UserInteractionWithComponent;

import java.util.ArrayList;
import java.util.List;

public class UserEventListApiDomainMapper {

    private final UserEventApiDomainMapper userEventMapper;

    // Untyped entry points delegating to the typed overloads
    public Object lowerToUpperLayer(Object object) {
        return lowerToUpperLayer((List) object);
    }

    public Object upperToLowerLayer(Object object) {
        return upperToLowerLayer((List) object);
    }

    public UserEventListApiDomainMapper(UserEventApiDomainMapper userEventMapper) {
        this.userEventMapper = userEventMapper;
    }

    public List<ApiUserEvent> upperToLowerLayer(List<UserInteractionWithComponent> objects) {
        // A new list is always returned, and an empty input gives an empty list. A null input
        // throws in the loop, and a failure on any element aborts the whole mapping.
        List<ApiUserEvent> mappedUsers = new ArrayList<>();
        for (UserInteractionWithComponent event : objects) {
            mappedUsers.add(userEventMapper.upperToLowerLayer(event));
        }
        return mappedUsers;
    }

    public List<UserInteractionWithComponent> lowerToUpperLayer(List<ApiUserEvent> objects) {
        throw new UnsupportedOperationException();
    }
}
