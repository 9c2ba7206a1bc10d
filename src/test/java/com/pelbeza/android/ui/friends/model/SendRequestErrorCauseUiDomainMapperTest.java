/*
 * Checks which message resource a failed friend request maps to. The API causes for the rate limit
 * and for an invalid request each get their own string, while a TIMEOUT cause and an exception
 * that is not a SendRequestException both map to the network problems message.
 */
package com.pelbeza.android.ui.friends.model;

import static org.junit.Assert.assertEquals;

import com.pelbeza.android.R;
import com.pelbeza.android.common.friends.SendRequestErrorCause;
import com.pelbeza.android.common.friends.SendRequestException;

import org.junit.Test;

/**
 * A friend request that fails tells why: the server's reason as the API names it, else a
 * connection problem.
 */
public class SendRequestErrorCauseUiDomainMapperTest {

    @Test
    public void failedFriendRequestMessages() {
        // fromApi turns the server's reason code into a cause, and each assertion wraps that cause
        // in the exception the mapper reads.
        assertEquals(R.string.error_friend_request_limit, SendRequestErrorCauseUiDomainMapper.getMessageRes(
                new SendRequestException(SendRequestErrorCause.fromApi("RATE_LIMIT_EXCEEDED"))));
        assertEquals(R.string.error_invalid_friend_request, SendRequestErrorCauseUiDomainMapper.getMessageRes(
                new SendRequestException(SendRequestErrorCause.fromApi("INVALID_REQUEST"))));
        assertEquals(R.string.friend_request_network_problems, SendRequestErrorCauseUiDomainMapper.getMessageRes(
                new SendRequestException(SendRequestErrorCause.fromApi("TIMEOUT"))));
        assertEquals(R.string.friend_request_network_problems, SendRequestErrorCauseUiDomainMapper.getMessageRes(
                new IllegalStateException("offline")));
    }
}
